/*
 * Presents eleven optional MediaItem2 lists as one flat RecyclerView sequence, in the fixed
 * section order 1 to 9, then 11 and 12, as listed below. The list fields are public and assigned
 * from outside. Every count, view type and offset is recomputed from their current sizes on each
 * call, and a null list counts as empty. getItemViewType finds a position's section by walking
 * cumulative sizes. onBindViewHolder subtracts the sizes of earlier sections to get the index
 * inside that section's list, and bindItem fills the standard card. Only section 8 uses the poster
 * layout, and it shows a 1-based rank.
 */
package app.streams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBinding;
import app.databinding.PosterItemBinding;
import app.ui.EpisodeViewModel;
import app.ui.ViewUtils;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import model.MediaItem2;

import java.util.List;

public final class MovieCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read only in onCreateViewHolder, where its card style setting decides the value of the
     * shared isLoading flag.
     */
    public final SettingsManager settingsManager;
    /**
     * Its isLoading flag is written in onCreateViewHolder and read there and in bindItem to choose
     * the card style; a null value counts as false in both places.
     */
    public final EpisodeViewModel viewModel;
    /**
     * Supplies the application context for card styling and the context for poster image loading
     * in bindItem and in the top-ten branch.
     */
    public final Context context;

    /**
     * Each list backs one section, and sectionSize and itemAt treat a null list as empty. When an
     * earlier list changes size, the positions of every later section shift.
     */
    public List<MediaItem2> popular, topRated, upcoming, nowPlaying, trending, latest,
            recommended, topTen, genres, watchlist, favorites;

    public MovieCardAdapter(SettingsManager settingsManager, EpisodeViewModel viewModel, Context context) {
        this.settingsManager = settingsManager;
        this.viewModel = viewModel;
        this.context = context;
    }

    // =========================================================
    // HELPERS
    // =========================================================

    public static MediaItem2 itemAt(int i, List<MediaItem2> list) {
        // Returns null instead of throwing for a null list or for an index outside 0 to size minus
        // 1, so bindItem receives null rather than an exception.
        if (list == null || i < 0 || i >= list.size()) return null;
        return list.get(i);
    }

    /**
     * Styles the card first, even when mediaItem2 is null. For the types "movie", "serie" and
     * "anime" it sets the title and installs the matching long-click and click listeners, passing
     * 0 as the last argument where the top-ten branch passes 1. Any other type string only gets
     * its poster loaded, and a null item gets nothing beyond the styling.
     */
    public static void bindItem(MovieCardAdapter adapter, MediaItem2 mediaItem2,
                                MovieItemBinding binding) {
        ViewUtils.applyCardStyle(
                adapter.context.getApplicationContext(),
                binding.cardView,
                Boolean.TRUE.equals(adapter.viewModel.isLoading.get())
        );
        if (mediaItem2 != null) {
            String type = mediaItem2.getType();
            if ("movie".equals(type)) {
                binding.titleText.setText(mediaItem2.getName());
                binding.cardView.setOnLongClickListener(new LongClickToastListener(adapter, mediaItem2, 0));
                binding.cardView.setOnClickListener(new PlayerBase(adapter, mediaItem2, 0));
            } else if ("serie".equals(type)) {
                binding.titleText.setText(mediaItem2.getName());
                binding.cardView.setOnLongClickListener(new TitleToastLongClickListener(adapter, mediaItem2, 0));
                binding.cardView.setOnClickListener(new OpenSerieDetailsListener(adapter, mediaItem2, 0));
            } else if ("anime".equals(type)) {
                binding.titleText.setText(mediaItem2.getName());
                binding.cardView.setOnLongClickListener(new EpisodeTitleLongClickListener(adapter, mediaItem2, 0));
                binding.cardView.setOnClickListener(new OpenAnimeDetailsListener(adapter, mediaItem2, 0));
            }
            // Runs for every non-null item, whatever its type string is, after the type-specific
            // listeners have been set.
            ViewUtils.loadImage(adapter.context, mediaItem2.getPosterPath(), binding.posterImage);
        }
    }

    // =========================================================
    // SECTION SIZES — contadores de cada seção
    // =========================================================
    /*
     * Seções e seus tipos:
     *   1  = POPULAR
     *   2  = TOP RATED
     *   3  = UPCOMING
     *   4  = NOW PLAYING
     *   5  = TRENDING
     *   6  = LATEST
     *   7  = RECOMMENDED
     *   8  = TOP TEN
     *   9  = GENRES
     *   11 = WATCHLIST
     *   12 = FAVORITES
     */
    public int sectionSize(int type) {
        // A null list and any unlisted type, including 10, give 0. Example: with popular holding 3
        // items, sectionSize(1) is 3 and sectionSize(10) is 0.
        switch (type) {
            case 1:  return popular     != null ? popular.size()     : 0;
            case 2:  return topRated    != null ? topRated.size()    : 0;
            case 3:  return upcoming    != null ? upcoming.size()    : 0;
            case 4:  return nowPlaying  != null ? nowPlaying.size()  : 0;
            case 5:  return trending    != null ? trending.size()    : 0;
            case 6:  return latest      != null ? latest.size()      : 0;
            case 7:  return recommended != null ? recommended.size() : 0;
            case 8:  return topTen      != null ? topTen.size()      : 0;
            case 9:  return genres      != null ? genres.size()      : 0;
            case 11: return watchlist   != null ? watchlist.size()   : 0;
            case 12: return favorites   != null ? favorites.size()   : 0;
            default: return 0;
        }
    }

    // =========================================================
    // GET ITEM COUNT
    // =========================================================
    @Override
    public final int getItemCount() {
        // Sums the same eleven types that getItemViewType walks, so every position below this
        // total falls inside one section.
        return sectionSize(1) + sectionSize(2) + sectionSize(3) + sectionSize(4)
                + sectionSize(5) + sectionSize(6) + sectionSize(7) + sectionSize(8)
                + sectionSize(9) + sectionSize(11) + sectionSize(12);
    }

    // =========================================================
    // GET ITEM VIEW TYPE
    // =========================================================
    @Override
    public final int getItemViewType(int pos) {
        // Each step tests pos against the running end s of the sections so far. Example: popular
        // has 3 items, topRated 2 and upcoming none. pos 4 fails 4 < 3, s becomes 3, and 4 < 5
        // returns 2. pos 5 passes the empty upcoming check (5 < 5 is false) and moves on to
        // nowPlaying.
        if (pos < sectionSize(1)) return 1;
        int s = sectionSize(1);

        if (pos < s + sectionSize(2)) return 2;
        s += sectionSize(2);

        if (pos < s + sectionSize(3)) return 3;
        s += sectionSize(3);

        if (pos < s + sectionSize(4)) return 4;
        s += sectionSize(4);

        if (pos < s + sectionSize(5)) return 5;
        s += sectionSize(5);

        if (pos < s + sectionSize(6)) return 6;
        s += sectionSize(6);

        if (pos < s + sectionSize(7)) return 7;
        s += sectionSize(7);

        if (pos < s + sectionSize(8)) return 8;
        s += sectionSize(8);

        if (pos < s + sectionSize(9)) return 9;
        s += sectionSize(9);

        // Any position not covered by sections 1 to 11 returns 12 without a bounds check, so even
        // a position beyond getItemCount maps to favorites.
        if (pos < s + sectionSize(11)) return 11;
        return 12;
    }

    // =========================================================
    // ON BIND
    // =========================================================
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The type is recomputed from pos rather than read from the holder. Each cast below relies
        // on onCreateViewHolder having built the holder class for this same type.
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case 1: {
                MovieItemBinding b = ((PopularHolder) holder).binding;
                // Popular starts at position 0, so pos is already its list index.
                MediaItem2 item = itemAt(pos, popular);
                bindItem(this, item, b);
                break;
            }
            case 2: {
                MovieItemBinding b = ((TopRatedHolder) holder).binding;
                // Each later case subtracts the sizes of all earlier sections. Example: with
                // popular holding 3 items, pos 4 gives topRated index 1.
                MediaItem2 item = itemAt(pos - sectionSize(1), topRated);
                bindItem(this, item, b);
                break;
            }
            case 3: {
                MovieItemBinding b = ((UpcomingHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2), upcoming);
                bindItem(this, item, b);
                break;
            }
            case 4: {
                MovieItemBinding b = ((NowPlayingHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3), nowPlaying);
                bindItem(this, item, b);
                break;
            }
            case 5: {
                MovieItemBinding b = ((TrendingHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4), trending);
                bindItem(this, item, b);
                break;
            }
            case 6: {
                MovieItemBinding b = ((LatestHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4) - sectionSize(5), latest);
                bindItem(this, item, b);
                break;
            }
            case 7: {
                MovieItemBinding b = ((RecommendedHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4) - sectionSize(5) - sectionSize(6), recommended);
                bindItem(this, item, b);
                break;
            }
            case 8: {
                TopTenHolder topTenHolder = (TopTenHolder) holder;
                PosterItemBinding b = topTenHolder.binding;
                // rank is the index inside topTen, and the number shown on the poster is rank + 1,
                // so the first entry displays 1.
                int rank = pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4) - sectionSize(5) - sectionSize(6) - sectionSize(7);
                MediaItem2 item = itemAt(rank, topTen);
                // Uses the same type dispatch as bindItem, but on the poster card and with 1 as
                // the last listener argument. Card style is not reapplied here during binding.
                if (item.getType().equals("movie")) {
                    b.titleText.setText(item.getName());
                    b.posterOutline.setText((rank + 1) + "");
                    b.posterCard.setOnLongClickListener(new LongClickToastListener(this, item, 1));
                    b.posterCard.setOnClickListener(new PlayerBase(this, item, 1));
                } else if (item.getType().equals("serie")) {
                    b.titleText.setText(item.getName());
                    b.posterOutline.setText((rank + 1) + "");
                    b.posterCard.setOnLongClickListener(new TitleToastLongClickListener(this, item, 1));
                    b.posterCard.setOnClickListener(new OpenSerieDetailsListener(this, item, 1));
                } else if (item.getType().equals("anime")) {
                    b.titleText.setText(item.getName());
                    b.posterOutline.setText((rank + 1) + "");
                    b.posterCard.setOnLongClickListener(new EpisodeTitleLongClickListener(this, item, 1));
                    b.posterCard.setOnClickListener(new OpenAnimeDetailsListener(this, item, 1));
                }
                // Loads the poster after the type checks, whatever the type string is.
                ViewUtils.loadImage(this.context, item.getPosterPath(), b.posterImage);
                break;
            }
            case 9: {
                MovieItemBinding b = ((GenresHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4) - sectionSize(5) - sectionSize(6) - sectionSize(7) - sectionSize(8), genres);
                bindItem(this, item, b);
                break;
            }
            case 11: {
                MovieItemBinding b = ((WatchlistHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4) - sectionSize(5) - sectionSize(6) - sectionSize(7) - sectionSize(8) - sectionSize(9), watchlist);
                bindItem(this, item, b);
                break;
            }
            case 12: {
                MovieItemBinding b = ((FavoritesHolder) holder).binding;
                MediaItem2 item = itemAt(pos - sectionSize(1) - sectionSize(2) - sectionSize(3) - sectionSize(4) - sectionSize(5) - sectionSize(6) - sectionSize(7) - sectionSize(8) - sectionSize(9) - sectionSize(11), favorites);
                bindItem(this, item, b);
                break;
            }
            default:
                // getItemViewType returns only the handled values, so this branch is not reached
                // through the call above.
                throw new IllegalStateException(android.support.v4.media.a_2.j("Unexpected value: ", viewType));
        }
    }

    // =========================================================
    // ON CREATE VIEW HOLDER
    // =========================================================
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated on every call, whatever viewType is, and only one of them ends
        // up inside the returned holder.
        MovieItemBinding movieItemBinding = (MovieItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_movie, parent, false);
        PosterItemBinding posterItemBinding = (PosterItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_toptten, parent, false);

        movieItemBinding.updateViews();
        posterItemBinding.updateViews();

        // Sets the shared isLoading flag to true exactly when the settings' card style equals 1.
        // bindItem later reads this same flag, so the style chosen at creation also drives
        // binding.
        this.viewModel.isLoading.set(this.settingsManager.getSettings().getCardStyle() == 1);

        // Both layouts are expected to contain a CardView with the id rootLayout, since the result
        // is cast without a check.
        CardView movieCard = (CardView) movieItemBinding.getRoot().findViewById(R.id.rootLayout);
        CardView posterCard = (CardView) posterItemBinding.getRoot().findViewById(R.id.rootLayout);

        ViewUtils.applyCardStyle(parent.getContext().getApplicationContext(), movieCard, Boolean.TRUE.equals(this.viewModel.isLoading.get()));
        ViewUtils.applyCardStyle(parent.getContext().getApplicationContext(), posterCard, Boolean.TRUE.equals(this.viewModel.isLoading.get()));

        // The holder class matches the view type so that the casts in onBindViewHolder succeed.
        // Type 8 takes the poster binding, and every other handled type takes the movie binding.
        if (viewType == 1) return new PopularHolder(movieItemBinding);
        if (viewType == 2) return new TopRatedHolder(movieItemBinding);
        if (viewType == 3) return new UpcomingHolder(movieItemBinding);
        if (viewType == 4) return new NowPlayingHolder(movieItemBinding);
        if (viewType == 5) return new TrendingHolder(movieItemBinding);
        if (viewType == 6) return new LatestHolder(movieItemBinding);
        if (viewType == 7) return new RecommendedHolder(movieItemBinding);
        if (viewType == 8) return new TopTenHolder(posterItemBinding);
        if (viewType == 9) return new GenresHolder(movieItemBinding);
        if (viewType == 11) return new WatchlistHolder(movieItemBinding);
        if (viewType == 12) return new FavoritesHolder(movieItemBinding);
        // Any other type, such as 10, gets a blank View with no binding. getItemViewType never
        // returns such a type.
        return new EmptyHolder(new View(parent.getContext()));
    }

    // =========================================================
    // VIEW HOLDERS — 11 classes, uma por tipo de seção
    // =========================================================

    /** Tipo 1 — POPULAR */
    public final class PopularHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the inflated binding so onBindViewHolder can reach its views, and super receives
         * the binding's root as the item view.
         */
        public final MovieItemBinding binding;
        public PopularHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 2 — TOP RATED */
    public final class TopRatedHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public TopRatedHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 3 — UPCOMING */
    public final class UpcomingHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public UpcomingHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 4 — NOW PLAYING */
    public final class NowPlayingHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public NowPlayingHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 5 — TRENDING */
    public final class TrendingHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public TrendingHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 6 — LATEST */
    public final class LatestHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public LatestHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 7 — RECOMMENDED */
    public final class RecommendedHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public RecommendedHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 8 — TOP TEN */
    public final class TopTenHolder extends RecyclerView.ViewHolder {
        /**
         * The only holder that carries the poster layout binding instead of MovieItemBinding.
         */
        public final PosterItemBinding binding;
        public TopTenHolder(PosterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 9 — GENRES */
    public final class GenresHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public GenresHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 11 — WATCHLIST */
    public final class WatchlistHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public WatchlistHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Tipo 12 — FAVORITES */
    public final class FavoritesHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public FavoritesHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Fallback para tipos desconhecidos */
    public static final class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps a plain View with no binding, and no case in onBindViewHolder casts to it.
         */
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
