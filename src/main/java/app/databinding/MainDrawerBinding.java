/*
 * Abstract binding that holds typed references to the views of a large drawer screen: app bar,
 * navigation drawer, a run of RecyclerViews, text fields, buttons, frames and a WebView. A
 * concrete subclass maps the inflated layout and passes each view once, by position, to the
 * constructor, which stores it in a final non-null field. The toolbar arrives as its own nested
 * binding rather than as a view. No binding logic lives here; callers read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainDrawerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * The DrawerLayout and navigationView are held side by side; nothing here opens or closes the
   * drawer, so callers must do that.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final LinearLayout chipsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Button playButton;

  /**
   * The RecyclerViews all share one type, so the compiler cannot catch two of them being swapped
   * in a subclass's constructor call; each must be matched to its layout id by hand.
   */
  @NonNull
  public final RecyclerView carouselRecycler;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final RecyclerView popularRecycler;

  @NonNull
  public final RecyclerView newRecycler;

  @NonNull
  public final RecyclerView upcomingRecycler;

  @NonNull
  public final RecyclerView trendingRecycler;

  @NonNull
  public final RecyclerView genreRecycler;

  @NonNull
  public final RecyclerView castRecycler;

  @NonNull
  public final RecyclerView similarRecycler;

  @NonNull
  public final RecyclerView moviesRecycler;

  @NonNull
  public final RecyclerView seasonsRecycler;

  @NonNull
  public final RecyclerView episodesRecycler;

  @NonNull
  public final RecyclerView recommendedRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView noteText;

  /**
   * Unlike the other fields, this is a binding object for an included layout, so the toolbar's own
   * views are reached through its fields, not through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * This is the platform WebView, unlike the NestedWebView held by WebViewBinding.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Parameter order does not follow field order. menuIcon is the second view parameter but the
   * last field assigned, and sortText, errorText, headerText and statusText are scattered among
   * other parameters. Subclasses pass arguments by position, so adding or moving a parameter means
   * updating every call in the same order. Same-typed neighbours such as ratingText and yearText
   * can be swapped without a compile error.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root,
      LinearLayout bannerLayout, ImageView menuIcon, TextView titleText, AppBarLayout appBar,
      LinearLayout searchLayout, FrameLayout contentFrame, ImageView backIcon, Button retryButton,
      RecyclerView mainRecycler, TextView subtitleText, ImageView closeIcon, TextView footerText,
      LinearLayout progressLayout, TextView emptyText, ImageView favoriteIcon,
      DrawerLayout drawer, FrameLayout adFrame, CircleIndicator2 pageIndicator, TextView ratingText,
      TextView yearText, LinearLayout chipsLayout, LinearLayout actionsLayout, TextView durationText,
      TextView castText, TextView genresText, NavigationView navigationView, TextView countText,
      TextView sortText, ProgressBar loadingBar, TextView errorText, Button playButton,
      RecyclerView carouselRecycler,
      RecyclerView topRecycler, RecyclerView popularRecycler, RecyclerView newRecycler,
      RecyclerView upcomingRecycler, RecyclerView trendingRecycler, RecyclerView genreRecycler,
      RecyclerView castRecycler, RecyclerView similarRecycler, RecyclerView moviesRecycler,
      RecyclerView seasonsRecycler, RecyclerView episodesRecycler,
      RecyclerView recommendedRecycler, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout, TextView noteText, ToolbarBinding toolbar,
      TextView headerText, TextView statusText,
      FrameLayout leftFrame, FrameLayout rightFrame, WebView webView) {
    // The 1 reserves one local-field listener slot in the base class, where ContentFrameBinding
    // and WebViewBinding reserve none.
    super(_bindingComponent, _root, 1);
    // These are plain stores with no null checks, so the @NonNull contract depends on the subclass
    // passing views that exist in the layout.
    this.bannerLayout = bannerLayout;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.retryButton = retryButton;
    this.closeIcon = closeIcon;
    this.footerText = footerText;
    this.progressLayout = progressLayout;
    this.favoriteIcon = favoriteIcon;
    this.drawer = drawer;
    this.adFrame = adFrame;
    this.pageIndicator = pageIndicator;
    this.ratingText = ratingText;
    this.yearText = yearText;
    this.chipsLayout = chipsLayout;
    this.actionsLayout = actionsLayout;
    this.durationText = durationText;
    this.castText = castText;
    this.genresText = genresText;
    this.navigationView = navigationView;
    this.countText = countText;
    this.loadingBar = loadingBar;
    this.playButton = playButton;
    this.carouselRecycler = carouselRecycler;
    this.topRecycler = topRecycler;
    this.popularRecycler = popularRecycler;
    this.newRecycler = newRecycler;
    this.upcomingRecycler = upcomingRecycler;
    this.trendingRecycler = trendingRecycler;
    this.genreRecycler = genreRecycler;
    this.castRecycler = castRecycler;
    this.similarRecycler = similarRecycler;
    this.moviesRecycler = moviesRecycler;
    this.seasonsRecycler = seasonsRecycler;
    this.episodesRecycler = episodesRecycler;
    this.recommendedRecycler = recommendedRecycler;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.noteText = noteText;
    this.toolbar = toolbar;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.webView = webView;
    this.searchLayout = searchLayout;
    this.contentFrame = contentFrame;
    this.mainRecycler = mainRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.sortText = sortText;
    this.errorText = errorText;
    this.headerText = headerText;
    this.statusText = statusText;
    this.menuIcon = menuIcon;
  }
}
