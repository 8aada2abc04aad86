/*
 * Fills HomeFragment2's drawer header from a MovieItem result. The email becomes the title and the
 * name the subtitle. The premium flag chooses between showing the subscribed overlay and the
 * subscribe row. Errors and completion are ignored, so a failed request leaves the header as it
 * was.
 */
package app.home;

import android.view.View;

import movies.MovieItem;

import observers.ItemViewHolder;

/**
 * Receives the signed-in account (GET user) for the drawer header: email and name; a
 * premium account shows the subscribed badge, any other account gets the subscribe button, which
 * opens the payment page.
 */
public final class PaymentStatusSubscriber implements ItemViewHolder<MovieItem> {
    public final HomeFragment2 fragment;

    public PaymentStatusSubscriber(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(MovieItem user) {
        fragment.drawerHeaderBinding.titleText.setText(user.getEmail());
        fragment.drawerHeaderBinding.subtitleText.setText(user.getName());
        // Premium is true only for a non-null value equal to 1; null, 0 and 2 all count as not
        // premium.
        boolean premium = user.getPremium() != null && user.getPremium() == 1;
        // The two visibilities are always opposite, so exactly one of the overlay and the info row
        // shows.
        fragment.drawerHeaderBinding.overlayLayout.setVisibility(premium ? View.VISIBLE : View.GONE);
        fragment.drawerHeaderBinding.infoRow.setVisibility(premium ? View.GONE : View.VISIBLE);
        if (!premium) {
            // A new listener is attached on every non-premium result and is given this subscriber.
            fragment.drawerHeaderBinding.infoRow.setOnClickListener(new PaymentLinkClickListener(this));
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
