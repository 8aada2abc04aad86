/*
 * A click listener that closes one dialog. Every branch of the switch, including the default for
 * any type outside 0 to 18, ends by calling dismiss on the same dialog. The type therefore changes
 * which branch runs, but not the visible result of a click. Each of the 19 numbered types has a
 * branch, and several of them read a static constant from another class before dismissing.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.favourites.FavouriteSeriesAdapter;
import app.favourites.SeriesAdapter;
import app.home.HomeFragment2;
import app.streams.CastDialogController;
import banner.BannerLoader;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import playback.PlaybackPlayerFactory;

public final class DialogDismissListener2
        implements View.OnClickListener {
    /**
     * Any int works: 0 to 18 hit their own branch, and every other value goes to the default,
     * which also dismisses.
     */
    public final int type;
    /**
     * dismiss removes this dialog from the window, unlike the hide that ActionClickListener4 uses.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // No branch returns early or throws before dismiss, so each click closes the dialog
        // whatever the type.
        switch (this.type) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            case 2: {
                int index = BannerLoader.Holder.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 3: {
                int index = HomeFragment2.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 4: {
                int index = HomeFragment2.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 5: {
                int index = CastDialogController.CastDialogHandler.DEFAULT_TYPE;
                this.dialog.dismiss();
                break;
            }
            case 6: {
                int index = PlaybackPlayerFactory.Holder.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 7: {
                int index = MovieDetailsActivity.DEFAULT_FLAG;
                this.dialog.dismiss();
                break;
            }
            case 8: {
                int index = FavouriteSeriesAdapter.FavouriteSeriesHolder.VIEW_TYPE;
                this.dialog.dismiss();
                break;
            }
            case 9: {
                int index = SeriesAdapter.SeriesItemHolder.VIEW_TYPE;
                this.dialog.dismiss();
                break;
            }
            case 10: {
                int index = EasyPlexMainPlayer.defaultCode;
                this.dialog.dismiss();
                break;
            }
            case 11: {
                int index = EpisodeDetailsActivity.DEFAULT_CODE;
                this.dialog.dismiss();
                break;
            }
            case 12: {
                // This reads the same final field as this.dialog, so the behavior matches the
                // other branches.
                dialog.dismiss();
                break;
            }
            case 13: {
                int index = SettingsActivity.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 14: {
                int index = SettingsActivity.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 15: {
                this.dialog.dismiss();
                break;
            }
            case 16: {
                this.dialog.dismiss();
                break;
            }
            case 17: {
                this.dialog.dismiss();
                break;
            }
            case 18: {
                this.dialog.dismiss();
                break;
            }
            default: {
                // Negative values and values above 18 end up here and still close the dialog.
                this.dialog.dismiss();
            }
        }
    }

    /**
     * The dialog passed here is the one closed on every click.
     */
    public DialogDismissListener2(Dialog dialog, int n) {
        this.type = n;
        this.dialog = dialog;
    }
}
