/*
 * Runs one of three local database writes, chosen by kind, and casts the owner and item to the
 * types that kind expects. As an RxJava Action it does its write on whatever thread the
 * Completable wrapping it is subscribed on.
 */
package androidx.fragment.app;

import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.jalvobex.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;
import repository.AppContainer;

/**
 * The app's merged background actions (kind, owner, item) that the shrinker placed in this package.
 * Kind 4: MovieDetailsActivity's My List button, keeps the movie in the local favourites table.
 * Kind 5: SerieDetailsActivity's My List button, keeps the series in the local series table.
 * Kind 6: MovieDetailsActivity, saves the history entry of the movie that is opened.
 */
public final class f implements Action {
    /**
     * Picks the branch in run, so the owner and item must match it, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    /**
     * The row to write: a MediaItem2, a NamedItem or an AnimeDetailsModel, depending on kind.
     */
    public final Object item;

    public f(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // The movie goes through the view model's repository, so the write uses the DAO that
        // repository holds.
        if (this.kind == 4) {
            ((MovieDetailViewModel) this.owner).repository.movieDao.insert((MediaItem2) this.item);
            return;
        }
        // Any kind other than 4 or 5 falls through to the history save, so kind 6 has no branch of
        // its own.
        if (this.kind == 5) {
            ((SerieDetailViewModel) this.owner).repository.cacheDao.insert((NamedItem) this.item);
            return;
        }
        ((AppContainer) this.owner).saveRecord((AnimeDetailsModel) this.item);
    }
}
