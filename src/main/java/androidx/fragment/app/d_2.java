/*
 * Keeps an owner and a kind so that one Runnable class can serve several call sites. run always
 * treats the owner as a movie view holder and reaches its adapter's refresh listener, whatever the
 * kind.
 */
package androidx.fragment.app;

import app.favourites.FavouriteMoviesAdapter;

/**
 * The app's merged Runnable lambdas (owner, kind) that the shrinker placed in this package.
 * Kind 10: My List's movie tab, once a favourite was deleted online the list is loaded again.
 */
public final class d_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((FavouriteMoviesAdapter.MovieViewHolder) this.owner).adapter.refreshListener.refresh();
    }
}
