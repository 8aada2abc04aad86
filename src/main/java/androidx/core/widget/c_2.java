/*
 * Runnable that switches on kind: 12 reveals the anime details screen, and every other kind runs
 * the splash's first-launch routing.
 */
package androidx.core.widget;

import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.splash.ConfiigurationFirstLaunch;
import com.jalvobex.ui.splash.SplashActivity;

/**
 * The app's merged Runnable lambdas that the shrinker placed in this package.
 * Kind 12: AnimeDetailsActivity.showWhenReady, shows the details once data and extras are ready.
 * Kind 13: SplashActivity.checkConnection, the splash's next step: first-launch routing.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.owner;
                // Swaps the loading bar for the scroll view; unlike kind 7 in
                // androidx.core.widget.a_2, no Play header is touched here.
                activity.binding.loadingBar.setVisibility(View.GONE);
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity) this.owner;
                SplashActivity.startActivityWithLog(activity, new Intent(activity, ConfiigurationFirstLaunch.class));
                // finish takes the splash off the back stack, so pressing back from the
                // first-launch screen does not return to it.
                activity.finish();
                return;
            }
        }
    }
}
