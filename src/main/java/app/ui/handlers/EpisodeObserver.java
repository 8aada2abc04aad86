/*
 * Routes lifecycle Observer changes to one of six UI updates, casting the target and extra objects
 * given at construction to whatever the selected branch expects. Two branches show watch progress
 * from a Resume record, and two bind a PagedList to a three-column grid. One forwards a download
 * list to a view model, and one loads a favourites list into an adapter. Each call uses only the
 * three fields and the new value, so nothing carries over between calls.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import banner.BannerLoader;
import app.databinding.SeasonRowBinding;
import app.external.DownloadDaoImpl;
import app.seasons.EpisodeAdapter;
import playback.PlaybackPlayerFactory;
import model.AnimeDetailsModel;
import app.favourites.AnimeAdapter;
import app.favourites.FavouriteMoviesFragment;
import playback.Resume;
import episodes.Episode;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import java.util.List;

public final class EpisodeObserver implements Observer {
    // Selects which of the observer bodies below handles the change.
    public final int type;
    /**
     * target and extra must match type: 0 takes an AnimeDetailsActivity and an AnimeDetailsModel,
     * 1 and 3 a holder and a RecyclerView, 2 a DownloadDaoImpl and an AppDatabase, 4 a
     * FavouriteMoviesFragment and an AnimeAdapter, any other value an EpisodeViewHolder and an
     * Episode. A wrong pairing throws ClassCastException on the first change.
     */
    public final Object target;
    public final Object extra;

    public EpisodeObserver(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                AnimeDetailsModel watchedItem = (AnimeDetailsModel) extra;
                Resume progressItem = (Resume) value;
                // A null Resume and a Resume that fails any check below both lead to the same
                // result: the progress views are reset and hidden.
                if (progressItem != null) {
                    int i = AnimeDetailsActivity.defaultIndex;
                    // Progress is shown only for this exact media and only when it was saved from
                    // this device, as compared through ViewUtils.getDeviceId; a null mediaId or
                    // position falls through to the hidden state.
                    if (progressItem.getMediaId() != null && progressItem.getPosition() != null && progressItem.getMediaId().equals(watchedItem.mediaId) && ViewUtils.getDeviceId(activity).equals(progressItem.getDeviceId())) {
                        // Percent watched: position 600 of duration 2400 gives 25.0, which the bar
                        // shows as 25; the cast drops any fraction.
                        double calculateProgress = (progressItem.getPosition() * 100.0d) / progressItem.getDuration();
                        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
                        activity.binding.commentsLoading.setVisibility(View.VISIBLE);
                        activity.binding.commentsLoading.setProgress((int) calculateProgress);
                        // The label shows duration minus position, 1800 for the numbers above,
                        // formatted by ViewUtils.formatTime.
                        activity.binding.trailerTitle.setText(ViewUtils.formatTime(progressItem.getDuration() - progressItem.getPosition(), true));
                        activity.binding.trailerTitle.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.commentsLoading.setProgress(0);
                        activity.binding.commentsLoading.setVisibility(View.GONE);
                        activity.binding.trailerTitle.setVisibility(View.GONE);
                        activity.binding.actionsLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.commentsLoading.setProgress(0);
                    activity.binding.commentsLoading.setVisibility(View.GONE);
                    activity.binding.trailerTitle.setVisibility(View.GONE);
                    activity.binding.actionsLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                PlaybackPlayerFactory.Holder binder = (PlaybackPlayerFactory.Holder) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                PagedList pagedList = (PagedList) value;
                PlaybackPlayerFactory outerBinder = binder.this$0;
                // The list is laid out as a three-column grid, with GridSpacingDecoration set to
                // zero dp spacing.
                recyclerView.setLayoutManager(new GridLayoutManager(outerBinder.context, 3));
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(outerBinder.context, 0)));
                PagedListAdapter adapter = outerBinder.mediaAdapter;
                // The outer binder's mediaAdapter receives the new page list before it is
                // attached, so the grid shows the latest data as soon as the adapter is set.
                adapter.submitList(pagedList);
                recyclerView.setAdapter(adapter);
                break;
            }
            case 2: {
                DownloadDaoImpl viewModel = (DownloadDaoImpl) target;
                AppDatabase database = (AppDatabase) extra;
                List list = (List) value;
                int defaultIndex = DownloadDaoImpl.defaultIndex;
                // The list is forwarded only once databaseExists holds a non-null value; a change
                // that arrives before then is dropped, not queued.
                if (database.databaseExists.getValue() != null) {
                    viewModel.downloads.postValue(list);
                    break;
                }
                break;
            }
            case 3: {
                BannerLoader.Holder binder = (BannerLoader.Holder) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                PagedList pagedList = (PagedList) value;
                BannerLoader outerBinder = binder.this$0;
                // Same grid binding as type 1, for a BannerLoader holder instead of a
                // PlaybackPlayerFactory one.
                recyclerView.setLayoutManager(new GridLayoutManager(outerBinder.context, 3));
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(outerBinder.context, 0)));
                PagedListAdapter adapter = outerBinder.mediaAdapter;
                adapter.submitList(pagedList);
                recyclerView.setAdapter(adapter);
                break;
            }
            case 4: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
                AnimeAdapter adapter = (AnimeAdapter) extra;
                List list2 = (List) value;
                int defaultIndex = FavouriteMoviesFragment.NONE;
                FragmentActivity activity2 = fragment.requireActivity();
                // The adapter's items and context are replaced in place, and a full refresh is
                // requested before the recycler gets the adapter.
                adapter.items = list2;
                adapter.context = activity2;
                adapter.notifyDataSetChanged();
                fragment.binding.emptyRecycler.setAdapter(adapter);
                // The list shows emptyContainer while the adapter has no items.
                fragment.binding.emptyRecycler.setEmptyView(fragment.binding.emptyContainer);
                break;
            }
            default: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                Episode episodeData = (Episode) extra;
                Resume progressItem2 = (Resume) value;
                SeasonRowBinding itemBinding = holder.binding;
                if (progressItem2 != null) {
                    // Same checks as type 0, except that the Resume mediaId must equal the episode
                    // id as a string, so id 57 matches "57", and the device id comes from the
                    // adapter's context.
                    if (progressItem2.getMediaId() != null && progressItem2.getPosition() != null && progressItem2.getMediaId().equals(String.valueOf(episodeData.getId())) && ViewUtils.getDeviceId(holder.adapter.context).equals(progressItem2.getDeviceId())) {
                        itemBinding.remainingTime.setVisibility(View.VISIBLE);
                        // Percent is computed as in type 0: position times 100, divided by
                        // duration.
                        double calculateProgress2 = (progressItem2.getPosition() * 100.0d) / progressItem2.getDuration();
                        itemBinding.progressBar.setVisibility(View.VISIBLE);
                        itemBinding.progressBar.setProgress((int) calculateProgress2);
                        itemBinding.remainingTime.setText(ViewUtils.formatTime(progressItem2.getDuration() - progressItem2.getPosition(), true));
                    } else {
                        itemBinding.remainingTime.setVisibility(View.GONE);
                        itemBinding.progressBar.setProgress(0);
                        itemBinding.progressBar.setVisibility(View.GONE);
                        itemBinding.remainingTime.setVisibility(View.GONE);
                    }
                } else {
                    itemBinding.remainingTime.setVisibility(View.GONE);
                    itemBinding.progressBar.setProgress(0);
                    itemBinding.progressBar.setVisibility(View.GONE);
                    itemBinding.remainingTime.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
