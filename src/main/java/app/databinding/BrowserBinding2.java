/*
 * Holds fourteen views of a browser screen: a toolbar, back button and title, a search field, a
 * scroll view, three recycler lists, header, footer, list and empty layouts, a frame and a
 * progress bar. It tracks no observable fields and leaves refreshing the views to a subclass
 * through updateUi.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrowserBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and come in a different order than the field declarations, so callers
   * must match this signature. Each view is stored in the field of the same name.
   */
  public BrowserBinding2(Object _bindingComponent, View _root,
      ImageButton backButton, FrameLayout frameLayout, EditText searchEditText,
      LinearLayout emptyLayout, LinearLayout listLayout, LinearLayout headerLayout,
      LinearLayout footerLayout, ProgressBar progressBar, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, NestedScrollView scrollView,
      TextView titleText, Toolbar toolbar) {
    // Zero observable fields, so nothing in this class triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.searchEditText = searchEditText;
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; subclasses define how these views are refreshed.
   */
  public abstract void updateUi();

}
