/*
 * Holds the browser screen's views in final fields that a concrete binding fills once through the
 * constructor. It also has one bindable view-model field, which subclasses assign through
 * setBrowserState so the data binding runtime can redraw from it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.jalvobex.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrowserBindingBase extends ViewDataBinding {
	@NonNull
	public final SearchInputBinding addressBar;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final DownloadBrowseBinding progressBar;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Unlike the view fields, this is neither final nor fixed at construction. It stays null until
	 * setBrowserState stores a model, and the subclass reads it on each rebinding pass.
	 */
	@Bindable
	public BrowserViewModel browser;
	@NonNull
	public final NestedWebView webView;

	public BrowserBindingBase(final Object bindingComponent, final View root, final SearchInputBinding addressBar, final AppBarLayout appBar, final CoordinatorLayout coordinatorLayout, final DownloadBrowseBinding progressBar, final Toolbar toolbar, final NestedWebView webView )
	{
		// The 2 tells ViewDataBinding how many locally observed objects to track. The localFieldId
		// values 0 and 1 that a subclass receives in onFieldChange index these two slots.
		super( bindingComponent, root, 2 );
		this.addressBar = addressBar;
		this.appBar = appBar;
		this.coordinatorLayout = coordinatorLayout;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.webView = webView;
	}

	/**
	 * Implementations store the model in browser, mark the binding dirty and request a rebind.
	 * Null is accepted.
	 */
	public abstract void setBrowserState(@Nullable final BrowserViewModel p0 );
}
