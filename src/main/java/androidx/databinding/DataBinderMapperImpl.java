/*
 * Maps an inflated layout to the binding object that owns its views. The first getDataBinder
 * switches over layout resource ids, and each branch passes the component and root view to that
 * layout's binding constructor. The address bar is the one layout whose binding takes an array of
 * child views instead of the root. Any id not listed yields null, so a new data-bound layout needs
 * its case here with the matching binding class, or inflating it returns no binding.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.jalvobex.R;

import app.databinding.ResumeDeleteAllStatement;
import app.databinding.BrowserBindingImpl;
import app.databinding.BookmarksBinding;
import app.databinding.DownloadProgressBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.MovieSlideBinding;
import app.databinding.GridItemBinding3Impl;
import app.databinding.NoResultsBinding;
import app.databinding.RowItemCategoryBinding;
import app.databinding.RowTitleBinding;
import app.databinding.GenresBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.SubtitleRowBinding;
import app.databinding.RegistrationSucessBinding;
import app.databinding.FirstLaunchBinding;
import app.databinding.CommentBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DownloadCompletedBinding;
import app.databinding.DownloadListBinding;
import app.databinding.DownloadFormBinding2;
import app.databinding.EpisodeBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.EpisodeItemBinding4;
import app.databinding.FormBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.MainBinding;
import app.databinding.MainTabsBinding2;
import app.databinding.MovieDetailBindingImpl;
import app.databinding.MovieHistoryBinding;
import app.databinding.MovieItemBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.MovieTitleBinding;
import app.databinding.MoviesListBindingImpl;
import app.databinding.NavigationBinding;
import app.databinding.NextPlayBinding;
import app.databinding.PlanetsBinding;
import app.databinding.PlayerControlsBinding2;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.SerieDetailBinding;
import app.databinding.SerieDetailBinding2;
import app.databinding.SettingsBinding;
import app.databinding.SplashLoginBinding2;
import app.databinding.SplashScreenBinding;
import app.databinding.ToolbarLogoBinding;
import app.databinding.UserProfileBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.PhoneVerificationBinding;

import databinding.ActivityDevicesManagementBinding;

/**
 * The app's layout-to-binding map, in the form the data-binding build generates: creates the
 * binding class of a layout id for its inflated root view.
 */
public class DataBinderMapperImpl {

    /**
     * The view must be the root inflated from layoutId, since each constructor is handed that root
     * to find its own views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are compile-time constants in the app module's R class, which is what lets
        // them serve as case labels.
        switch (layoutId) {
            // Binding class names do not follow the layout names (activity_login gets
            // FormBinding2), so look up a layout's case rather than deriving its class from the
            // name.
            case R.layout.activity_main:
                return new MainActivityBinding(component, view);
            case R.layout.activity_settings:
                return new SettingsBinding(component, view);
            case R.layout.activity_edit_profile:
                return new ProfileBinding2(component, view);
            case R.layout.activity_login:
                return new FormBinding2(component, view);
            case R.layout.activity_password_forget:
                return new SplashLoginBinding2(component, view);
            case R.layout.activity_splash:
                return new SplashScreenBinding(component, view);
            case R.layout.browse_fragment:
                return new MainTabsBinding2(component, view);
            case R.layout.dialog_error:
                return new CommentBinding(component, view);
            case R.layout.fragment_download_list:
                return new DownloadListBinding(component, view);
            case R.layout.dialog_add_download:
                return new DownloadFormBinding2(component, view);
            case R.layout.fragment_favourite_movies:
                return new DownloadCompletedBinding(component, view);
            // fragment_home gets MainBinding while activity_main gets MainActivityBinding; the
            // similar names belong to different layouts.
            case R.layout.fragment_home:
                return new MainBinding(component, view);
            case R.layout.include_drawer_header:
                return new UserProfileBinding(component, view);
            case R.layout.item_anime_detail:
                return new SerieDetailBinding2(component, view);
            case R.layout.item_device:
                return new DeviceItemBinding(component, view);
            case R.layout.item_download:
                // item_download binds to MovieTitleBinding and item_fav to MovieHistoryBinding,
                // again with names unrelated to their layouts.
                return new MovieTitleBinding(component, view);
            case R.layout.item_episodes:
                return new EpisodeItemBinding4(component, view);
            case R.layout.item_fav:
                return new MovieHistoryBinding(component, view);
            // item_movie and item_toptten share one binding class, so both layouts must keep the
            // views and ids that MovieItemBinding expects.
            case R.layout.item_movie:
            case R.layout.item_toptten:
                return new MovieItemBinding(component, view);
            case R.layout.item_movie_detail:
                return new MovieDetailBindingImpl(component, view);
            case R.layout.item_profiles:
                return new ProfileBinding3(component, view);
            case R.layout.layout_episode_notifcation:
                return new NextPlayBinding(component, view);
            case R.layout.layout_episodes_fragment:
                return new PlanetsBinding(component, view);
            case R.layout.layout_languages:
                return new MoviesListBindingImpl(component, view);
            case R.layout.row_language:
                return new LanguageItemBinding(component, view);
            case R.layout.main_toolbar:
                return new NavigationBinding(component, view);
            case R.layout.main_toolbar_others:
                return new ToolbarLogoBinding(component, view);
            // row_player_episodes gets EpisodeItemBinding, row_seasons gets EpisodeBinding and
            // item_episodes gets EpisodeItemBinding4; the three are not interchangeable.
            case R.layout.row_player_episodes:
                return new EpisodeItemBinding(component, view);
            case R.layout.row_player_movies_list:
                return new MovieItemBinding2(component, view);
            case R.layout.row_seasons:
                return new EpisodeBinding(component, view);
            case R.layout.serie_details:
                return new SerieDetailBinding(component, view);
            case R.layout.activity_easyplex_player:
                return new PlayerScreenBinding(component, view);
            case R.layout.ui_controller_view:
                return new PlayerControlsBinding2(component, view);
            case R.layout.activity_firstlaunch:
                return new FirstLaunchBinding(component, view);
            case R.layout.registration_sucess:
                return new RegistrationSucessBinding(component, view);
            case R.layout.row_substitle:
                return new SubtitleRowBinding(component, view);
            case R.layout.layout_genres:
                return new GenresBinding(component, view);
            case R.layout.fragment_search:
                return new SearchResultsBinding(component, view);
            case R.layout.row_title:
                return new RowTitleBinding(component, view);
            // The only binding class here taken from the databinding package rather than
            // app.databinding.
            case R.layout.activity_devices_management:
                return new ActivityDevicesManagementBinding(component, view);
            case R.layout.row_item_category:
                return new RowItemCategoryBinding(component, view);
            // layout_networks gets NoResultsBinding and layout_languages gets
            // MoviesListBindingImpl; as elsewhere, check the case before editing a binding class.
            case R.layout.layout_networks:
                return new NoResultsBinding(component, view);
            case R.layout.item_relateds:
                return new GridItemBinding3Impl(component, view);
            case R.layout.slide:
                return new MovieSlideBinding(component, view);
            case R.layout.activity_phone_verification:
                return new PhoneVerificationBinding(component, view);
            case R.layout.activity_user_profiles:
                return new ProfileScreenBinding(component, view);
            // activity_signup binds to ResumeDeleteAllStatement, a class name that gives no hint
            // of its layout, so renaming either side means updating this case.
            case R.layout.activity_signup:
                return new ResumeDeleteAllStatement(component, view);
            case R.layout.fragment_browser_bookmarks:
                return new BookmarksBinding(component, view);
            case R.layout.activity_browser:
                return new BrowserBindingImpl(component, view);
            // DownloadProgressBinding is returned only for the browser's progress bar layout here.
            case R.layout.browser_progress_bar:
                return new DownloadProgressBinding(component, view);
            case R.layout.browser_address_bar: {
                // The address bar binding is built from the row's children (clear icon, input).
                ViewGroup row = (ViewGroup) view;
                // Collects every direct child in order, so the array has one slot per child of the
                // row, e.g. 2 for a row holding the clear icon and the input.
                View[] children = new View[row.getChildCount()];
                for (int i = 0; i < children.length; i++) {
                    children[i] = row.getChildAt(i);
                }
                // This constructor takes the child array rather than the root, unlike every other
                // case.
                return new SearchFieldBinding(component, children);
            }
            default:
                // Null tells the caller this id has no binding here, so callers must handle it
                // rather than assume every layout is bound.
                return null;
        }
    }

    /**
     * Array form for layouts whose root has several views; it returns null for every id, including
     * browser_address_bar, whose children are gathered in the single-view lookup instead.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
