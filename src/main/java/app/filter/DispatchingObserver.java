/*
 * One LiveData observer class serves three screens, switched on the type code set at construction.
 * The owner and argument are cast separately in each branch, so a wrong pairing fails with
 * ClassCastException at the first change. Type 0 puts a paged list into a three-column grid. Type
 * 1 shows genre search results or an empty-results message. Any other code fills the series
 * details footer and starts a resume lookup for the received details.
 */
package app.filter;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlaybackObserver;

import app.seasons.DownloadProgressCallback;
import app.seasons.SerieStateObserver;

import app.external.SourceClickListener;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import schedulers.ResponseMapper;

import model.AnimeDetailsModel;
import model.MediaItem2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.AbstractCollection;

public final class DispatchingObserver implements Observer {
   public final Object argument;
   public final Object owner;
   public final int type;

   public DispatchingObserver(int type, Object owner, Object argument) {
      this.type = type;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void onChanged(Object value) {
      switch (type) {
         case 0: {
            CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) owner;
            RecyclerView view = (RecyclerView) argument;
            PagedList list = (PagedList) value;

            // On every change this sets a fresh three-column grid manager and adds a spacing
            // decoration to the recycler view passed as argument, then hands it the list.
            view.setLayoutManager(new GridLayoutManager(holder.adapter.context, 3));
            view.addItemDecoration(
                new GridSpacingDecoration(3, ViewUtils.getSpacing(holder.adapter.context, 0)));
            // The holder adapter's selectionListener field both receives the list and becomes the
            // recycler view's adapter.
            holder.adapter.selectionListener.submitList(list);
            view.setAdapter(holder.adapter.selectionListener);
            break;
         }
         case 1: {
            GenreSpinnerListener2 listener = (GenreSpinnerListener2) owner;
            String query = (String) argument;
            PagedList list = (PagedList) value;

            // A null list leaves the current results and the empty view untouched.
            if (list != null) {
               listener.fragment.adapter.submitList(list);

               // Uses the newly submitted list to decide whether results are empty.
               AbstractCollection collection = list;
               if (collection.isEmpty()) {
                  listener.fragment.binding.emptyView.setVisibility(View.VISIBLE);
                  // The query is inserted into the message, so an empty result for "drama" shows
                  // "No Results found for drama".
                  listener.fragment.binding.emptyView.setText(
                      String.format("No Results found for %s", query));
               } else {
                  listener.fragment.binding.emptyView.setVisibility(View.GONE);
               }
            }
            break;
         }
         default: {
            SerieDetailsActivity activity = (SerieDetailsActivity) owner;
            MediaItem2 mediaItem2 = (MediaItem2) argument;
            AnimeDetailsModel model = (AnimeDetailsModel) value;

            // A null model hides the resume row and sets no play button listener.
            if (model != null) {
               activity.binding.footerRow.setVisibility(View.VISIBLE);
               // The details title is written into the errorText view once the footer row is
               // shown.
               activity.binding.errorText.setText(model.getTitle());
               final Integer currentSeason;

               // A resume record is looked up only when catalog mode is 1 and the item has an
               // external id. Both lookups parse that id with Integer.parseInt, so a non-numeric
               // id throws NumberFormatException.
               if (activity.settingsManager.getSettings().getCatalogMode() == 1
                   && model.imdbExternalId != null) {
                  // With main_account set (it defaults to false), the resume is read by item id
                  // alone; otherwise it is read per user.
                  if (activity.sharedPreferences.getBoolean("main_account", false)) {
                     activity.repository.getResumeById(Integer.parseInt(model.imdbExternalId))
                         .observe(activity, new PlaybackObserver(1, activity, model));
                  } else {
                     // currentSeason holds an id here: the profile id when source type is 1,
                     // otherwise the user id.
                     currentSeason = activity.settingsManager.getSettings().getSourceType() == 1
                         ? activity.adConsent.getProfile().getId()
                         : activity.adConsent.getUser().getId();

                     activity.repository
                         .resumeRepository.getResumeByUser(Integer.parseInt(model.imdbExternalId),
                             currentSeason)
                         .observe(activity, new SerieStateObserver(activity, model));
                  }
               } else {
                  // With catalog mode off or no external id, this branch requests an episode
                  // resume keyed by the id text and the settings language. It passes the Android
                  // main-thread scheduler and ends at DownloadProgressCallback.
                  activity.repository.getEpisodeResume(
                          String.valueOf(model.imdbExternalId),
                          activity.settingsManager.getSettings().language)
                      .h(ResponseMapper.mapper)
                      .f(AndroidSchedulers.mainThread())
                      .d(new DownloadProgressCallback(activity, model));
               }
               // This click listener is set for every non-null model, whichever lookup branch ran
               // above.
               activity.binding.episodesRow.setOnClickListener(
                   new SourceClickListener(4, activity, mediaItem2, model));
            } else {
               activity.binding.footerRow.setVisibility(View.GONE);
            }
            break;
         }
      }
   }
}
