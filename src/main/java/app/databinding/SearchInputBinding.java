/*
 * Pairs a search text field and its text input layout with a bindable BrowserViewModel, which a
 * subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.jalvobex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchInputBinding extends ViewDataBinding {

  @NonNull
  public final FixHintTextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @Bindable
  public BrowserViewModel viewModel;

  public SearchInputBinding(Object _bindingComponent, View _root,
      FixHintTextInputEditText searchInput, TextInputLayout searchLayout) {
    // The base binding tracks two observable fields for this layout.
    super(_bindingComponent, _root, 2);
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  /**
   * Accepts null, so implementations must handle a missing view model.
   */
  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

}
