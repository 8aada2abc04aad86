/*
 * Binds the browser layout. It maps the inflated view tree into five slots, passes the views to
 * the superclass, and keeps a dirtyFlags bit mask guarded by the object lock. Setters and change
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask, pushes the
 * view model into both included bindings when bit 4 or 8 is set, and always lets those bindings
 * run their own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class BrowserBindingImpl extends BrowserBinding {

	@Nullable
	public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts( 5 );
	@Nullable
	public static final SparseIntArray idIndexMap;

	/**
	 * The constructor reads slot 2 as SearchInputBinding and slot 3 as DownloadBrowseBinding.
	 * These are the slots listed here with the browser_address_bar and browser_progress_bar
	 * layouts.
	 */
	static
	{
		( INCLUDED_LAYOUTS ).a( 0, new int[] { 3 }, new int[] { R.layout.browser_progress_bar }, new String[] { "browser_progress_bar" } );
		( INCLUDED_LAYOUTS ).a( 1, new int[] { 2 }, new int[] { R.layout.browser_address_bar }, new String[] { "browser_address_bar" } );
		// Maps the web_view id to slot 4, which the constructor casts to WebView.
		idIndexMap = new SparseIntArray();
		( idIndexMap ).put( R.ViewIds.web_view, 4 );
	}

	/**
	 * Bit 1 marks a progress bar change, 2 an address bar change, 4 a new view model and 8 a full
	 * invalidation. Keep the numbers in step with the masks in executeBindings.
	 */
	public long dirtyFlags;

	public BrowserBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root )
	{
		// mapBindings walks root and returns an array of five slots, filled using the two static
		// tables.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, BrowserBindingImpl.INCLUDED_LAYOUTS, BrowserBindingImpl.idIndexMap ) );
	}

	private BrowserBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings )
	{
		super( bindingComponent, root, (SearchInputBinding) bindings[2],
				(BottomAppBar) bindings[1], (CoordinatorLayout) bindings[0],
				(DownloadBrowseBinding) bindings[3], (WebView) bindings[4] );
		// Sets every bit so nothing reads as clean before invalidateAll runs. invalidateAll then
		// replaces the mask with 8.
		this.dirtyFlags = -1L;
		super.setContainedBinding( super.includedToolbar );
		( (BottomAppBar) bindings[1] ).setTag( null );
		( (CoordinatorLayout) bindings[0] ).setTag( null );
		super.setContainedBinding( super.includedContent );
		this.setRootTag( root );
		this.invalidateAll();
	}

	@Override
	public final void setBrowserState(@Nullable final BrowserViewModel browser )
	{
		this.browser = browser;
		// The field is written before the lock is taken. Only the flag update is guarded.
		synchronized( this )
		{
			this.dirtyFlags |= 4L;
		}
		// 29 is the same variable id that setVariable accepts.
		this.notifyPropertyChanged( 29 );
		super.requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags = 0L;
		// Copying and clearing the mask under one lock means a change arriving during this pass
		// sets fresh bits for the next pass instead of being lost.
		synchronized( this )
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final BrowserViewModel browser = this.browser;
		// 0xC is bits 4 and 8. After setBrowserState alone the mask is 4, and 4 & 12 = 4, so both
		// included bindings get the model. After only an address bar change the mask is 2, and 2 &
		// 12 = 0, so nothing is pushed.
		if( ( dirtyFlags & 0xCL ) != 0x0L )
		{
			super.includedToolbar.setViewModel( browser );
			super.includedContent.setDownloadItem( browser );
		}
		// Runs unconditionally, so the included bindings flush their own dirty state even when
		// this pass pushed nothing.
		ViewDataBinding.executeBindingsOn( super.includedToolbar );
		ViewDataBinding.executeBindingsOn( super.includedContent );
	}

	public final boolean onAddressBarChange(final int id )
	{
		// Field id 0 means the whole observed object changed. Returning true tells the runtime to
		// schedule a rebind.
		if( id == 0 )
		{
			synchronized( this )
			{
				this.dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings()
	{
		// Reports pending work if this binding or either included binding has any.
		synchronized( this )
		{
			if( dirtyFlags != 0L )
			{
				return true;
			}
		}
		if( super.includedToolbar.hasPendingBindings() )
		{
			return true;
		}
		if( super.includedContent.hasPendingBindings() )
		{
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized( this )
		{
			// Assigns rather than ORs, replacing other bits. That is harmless because bit 8 alone
			// already triggers the push.
			this.dirtyFlags = 8L;
		}
		super.includedToolbar.invalidateAll();
		super.includedContent.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId )
	{
		// Slot 0 is the progress bar binding and slot 1 the address bar binding, matching the 2
		// given to the base constructor.
		switch( localFieldId )
		{
		case 0:
		{
			return this.onChangeDownloadBrowser( (DownloadBrowseBinding) object, fieldId );
		}
		case 1:
		{
			return this.onAddressBarChange( fieldId );
		}
		default:
		{
			return false;
		}
		}
	}

	private boolean onChangeDownloadBrowser(final DownloadBrowseBinding downloadBrowser, final int fieldId )
	{
		if( fieldId == 0 )
		{
			synchronized( this )
			{
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner )
	{
		// Forwarding the owner lets the included bindings observe lifecycle-aware data as well.
		super.setLifecycleOwner( lifecycleOwner );
		super.includedToolbar.setLifecycleOwner( lifecycleOwner );
		super.includedContent.setLifecycleOwner( lifecycleOwner );
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable )
	{
		// Any other id returns false, telling the caller the variable does not belong to this
		// layout.
		if( 29 == variableId )
		{
			this.setBrowserState( (BrowserViewModel) variable );
			return true;
		}
		return false;
	}
}
