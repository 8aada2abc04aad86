/*
 * Receives the language list requested by LanguagesFragment and hands it to the fragment's
 * adapter, then redraws the grid; the completion, error and subscription callbacks have empty
 * bodies.
 */
package app.filter;

import androidx.fragment.app.FragmentActivity;

import playback.PlaybackPlayerFactory;

import java.util.List;

public final class LanguagesCallback implements ua.j_2 {
    public final LanguagesFragment owner;

    @Override
    public final void a() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void b(io.reactivex.rxjava3.disposables.Disposable subscription) {
    }

    public LanguagesCallback(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final void c(Object obj) {
        List list = (List) obj;
        LanguagesFragment languagesFragment = this.owner;
        PlaybackPlayerFactory playbackPlayerFactory = languagesFragment.adapter;
        // requireActivity throws once the fragment is detached, so a list arriving after that is
        // dropped before the adapter is touched.
        if (!languagesFragment.isAdded()) {
            return;
        }
        FragmentActivity requireActivity = languagesFragment.requireActivity();
        playbackPlayerFactory.items = list;
        playbackPlayerFactory.context = requireActivity;
        playbackPlayerFactory.notifyDataSetChanged();
    }
}
