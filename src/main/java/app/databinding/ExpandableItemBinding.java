/*
 * Abstract binding for an expandable section: a title TextView, divider, indicator,
 * ExpandableLayout and ExpansionHeader, plus a bindable title string that subclasses set through
 * setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ExpansionHeader header;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String mTitle;

  /**
   * The parameter order differs from the field order; divider and indicator are both plain Views,
   * so swapping them at a call site still compiles.
   */
  public ExpandableItemBinding(Object _bindingComponent, View _root,
      TextView titleView, View divider, View indicator, ExpandableLayout expandableLayout,
      ExpansionHeader header) {
    // Zero observed local fields: the title is a plain String, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.titleView=titleView;
    this.divider=divider;
    this.indicator=indicator;
    this.expandableLayout=expandableLayout;
    this.header=header;
  }

  public abstract void setTitle(@Nullable String title);
}
