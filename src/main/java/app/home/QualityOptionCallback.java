/*
 * Hands a loaded list of MovieSummary items to HomeFragment2's bannerLoader adapter and redraws
 * it. Failures and completion do nothing, so the adapter keeps its last list.
 */
package app.home;

import java.util.List;

import movies.model.MovieSummary;

import observers.ItemViewHolder;

/**
 * Receives the collections (collections/data) for the home collections dialog and hands them to
 * the fragment's collections adapter.
 */
public final class QualityOptionCallback implements ItemViewHolder<List<MovieSummary>> {
    public final HomeFragment2 fragment;

    public QualityOptionCallback(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<MovieSummary> collections) {
        // The list is assigned by reference rather than copied, so later changes to it show up in
        // the adapter.
        fragment.bannerLoader.items = collections;
        fragment.bannerLoader.context = fragment.requireActivity();
        // This redraws every row, because no per-item changes are reported.
        fragment.bannerLoader.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
