/*
 * RecyclerView adapter over a list of Language tiles. The owner sets items and context before
 * binding. Each Holder binds a tile's name and flag, and on tap builds a full-screen dialog that
 * pages the language's media through a LivePagedListBuilder. The list is observed with the
 * screen's activity as lifecycle owner, and an EpisodeObserver draws it into the dialog's grid.
 */
package playback;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;

import java.util.List;

import app.databinding.LanguageItemBinding;
import app.paging4.MediaPageDataSourceFactory;
import app.streams.AppConfigStore;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.EpisodeObserver;
import external.Language;
import repository.AppContainer;

/**
 * Adapter of the language grid (LanguagesFragment): each tile shows a language's flag and name, and
 * a tap opens that language's media, paged into the shared media grid, in a full-screen sheet.
 */
public final class PlaybackPlayerFactory extends RecyclerView.Adapter<PlaybackPlayerFactory.Holder> {
    public final AppContainer appContainer;
    public final AppConfigStore mediaAdapter;
    public List<Language> items;
    public Context context;

    public PlaybackPlayerFactory(AppContainer appContainer, AppConfigStore mediaAdapter) {
        this.appContainer = appContainer;
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs before items is set.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row itself.
        LanguageItemBinding binding = (LanguageItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_language, parent, false, null);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(items.get(position));
    }

    /** One language tile. */
    public final class Holder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final PlaybackPlayerFactory this$0 = PlaybackPlayerFactory.this;
        public final LanguageItemBinding binding;

        /**
         * Holder is an inner class, so bind and showMedia read the adapter's context as it is when
         * they run.
         */
        public Holder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Language language) {
            ((TextView) binding.contentLayout.findViewById(R.id.langName)).setText(language.getName());
            ViewUtils.loadImage(context, language.getLogoPath(), (ImageView) binding.contentLayout.findViewById(R.id.langFlag));
            // The listener is set again on every bind, so a recycled tile opens its current
            // language.
            binding.contentLayout.setOnClickListener(v -> showMedia(language));
        }

        /** The language's media (languages/media/show/{id}) in the genre-list sheet. */
        public void showMedia(Language language) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_movies_by_genres);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Starts from the window's attributes so that only gravity and size change.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = android.view.Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(language.getName());
            // The data source factory gets the language id as a string, so id 7 becomes "7". The
            // host context must be a FragmentActivity, and it owns the observation, which lasts
            // until the activity ends rather than when the dialog closes.
            new LivePagedListBuilder<>(new MediaPageDataSourceFactory(String.valueOf(language.getId()), appContainer.settingsManager), ViewUtils.pagedConfig).build()
                    .observe((FragmentActivity) context, new EpisodeObserver(1, this, recyclerView));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 6));
            dialog.show();
            // Applied after show(), so the full-screen size replaces the size the window was given
            // when it was shown.
            dialog.getWindow().setAttributes(params);
        }
    }
}
