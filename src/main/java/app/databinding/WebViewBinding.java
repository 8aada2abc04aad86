/*
 * Abstract binding that holds a single NestedWebView passed in by a concrete subclass; with 0
 * observed fields, it registers no change listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBinding extends ViewDataBinding {

  @NonNull
  public final NestedWebView webView;

  public WebViewBinding(Object _bindingComponent, View _root,
      NestedWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
