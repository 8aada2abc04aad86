/*
 * Listens to banner ad events and shows or collapses the ad area of whichever screen hosts the
 * banner. The screen is picked by testing the held activity's type, and each type has its own
 * binding and container: the base screen uses relativeContainer, while the movie, series and anime
 * detail screens use headerLayout. A failed load logs the error and hides the area, and a
 * successful load makes it visible again and logs a short message. Click and shown events do
 * nothing, and leaving the app from the banner destroys it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.databinding.MainContainerBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.ScreenDetailBinding;
import logging.Logger2;

public final class BannerAdListener implements BannerView.IListener {
    /**
     * Decides which of the four bindings is used; each callback reads only the binding that
     * matches this activity's type.
     */
    public final Activity activity;
    public final MainContainerBinding baseBinding;
    public final MovieDetailBinding movieBinding;
    public final ScreenDetailBinding serieBinding;
    public final MovieDetailsBinding animeBinding;

    public BannerAdListener(Activity activity, MainContainerBinding baseBinding,
                            MovieDetailBinding movieBinding,
                            ScreenDetailBinding serieBinding,
                            MovieDetailsBinding animeBinding) {
        super();
        this.activity = activity;
        this.baseBinding = baseBinding;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Object[] args = new Object[1];
        args[0] = bannerErrorInfo;
        // The error object fills the %s slot of the format string.
        Logger2.INSTANCE.log("Banner Error%s", args);
        // Branches are tried in order and each returns, so an activity matching more than one type
        // would hide only the first listed container; an activity of none of these types leaves
        // every view unchanged.
        if (this.activity instanceof BaseActivity) {
            // GONE collapses the area instead of keeping empty space.
            this.baseBinding.relativeContainer.setVisibility(View.GONE);
            return;
        }
        if (this.activity instanceof MovieDetailsActivity) {
            this.movieBinding.headerLayout.setVisibility(View.GONE);
            return;
        }
        if (this.activity instanceof SerieDetailsActivity) {
            this.serieBinding.headerLayout.setVisibility(View.GONE);
            return;
        }
        Activity activity = this.activity;
        if (activity instanceof AnimeDetailsActivity) {
            this.animeBinding.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // Releases the banner view once the user has left the app from it.
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        Activity activity = this.activity;
        if (activity instanceof BaseActivity) {
            // This undoes the GONE set on a failed load.
            this.baseBinding.relativeContainer.setVisibility(View.VISIBLE);
        } else if (activity instanceof MovieDetailsActivity) {
            this.movieBinding.headerLayout.setVisibility(View.VISIBLE);
        } else if (activity instanceof SerieDetailsActivity) {
            this.serieBinding.headerLayout.setVisibility(View.VISIBLE);
        } else if (activity instanceof AnimeDetailsActivity) {
            this.animeBinding.headerLayout.setVisibility(View.VISIBLE);
        }
        Object[] noArgs = new Object[0];
        Logger2.INSTANCE.log("ready", noArgs);
    }

    @Override
    public final void onBannerShown(BannerView bannerView) {
    }
}
