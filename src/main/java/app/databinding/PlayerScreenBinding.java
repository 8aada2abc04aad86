/*
 * Binds the player screen layout to a PlayerStateController and keeps three of its TextViews in
 * step with three observable strings on it. The constructor resolves 86 view slots from the
 * inflated layout through the id-to-slot table, hands most of them to the parent class and
 * triggers a first full refresh. setVariable and the change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits under the object lock,
 * re-reads only the affected observables, re-registers listeners on them and writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvobex.R;

import app.player2.PlayerStateController;

public final class PlayerScreenBinding extends PlayerDetailBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills, covering slots 4
     * to 85. Slots 0 to 3 have no entry here: slot 0 becomes rootLayout and slots 1 to 3 are
     * passed to the parent as TextViews. Changing an index moves a different view into the
     * matching constructor argument.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.coordinator, 4);
        viewIndexMap.put(R.id.tubitv_player, 5);
        viewIndexMap.put(R.id.mediaGenres, 6);
        viewIndexMap.put(R.id.mGenreStart, 7);
        viewIndexMap.put(R.id.view_media_is_premuim, 8);
        viewIndexMap.put(R.id.back_is_premuim, 9);
        viewIndexMap.put(R.id.close_premuim, 10);
        viewIndexMap.put(R.id.wifi_warning, 11);
        viewIndexMap.put(R.id.wifi_bt_close, 12);
        viewIndexMap.put(R.id.view_media_error, 13);
        viewIndexMap.put(R.id.media_error_cover, 14);
        viewIndexMap.put(R.id.close_error_media, 15);
        viewIndexMap.put(R.id.media_error_reload, 16);
        viewIndexMap.put(R.id.info_trailer, 17);
        viewIndexMap.put(R.id.view_media_error_play_embed, 18);
        viewIndexMap.put(R.id.view_start_watching, 19);
        viewIndexMap.put(R.id.view_status, 20);
        viewIndexMap.put(R.id.movie_image, 21);
        viewIndexMap.put(R.id.movietitle, 22);
        viewIndexMap.put(R.id.restartApp, 23);
        viewIndexMap.put(R.id.close_status, 24);
        viewIndexMap.put(R.id.frame_substitles, 25);
        viewIndexMap.put(R.id.close_substitle, 26);
        viewIndexMap.put(R.id.substitle_scroll, 27);
        viewIndexMap.put(R.id.rv_substitles, 28);
        viewIndexMap.put(R.id.rv_substitlesopensubs, 29);
        viewIndexMap.put(R.id.frame_qualities, 30);
        viewIndexMap.put(R.id.close_qualities, 31);
        viewIndexMap.put(R.id.qualities_scroll, 32);
        viewIndexMap.put(R.id.rv_qualites, 33);
        viewIndexMap.put(R.id.frame_layout_movies_list, 34);
        viewIndexMap.put(R.id.close_movies_list, 35);
        viewIndexMap.put(R.id.movie_list_btn, 36);
        viewIndexMap.put(R.id.view_text_movie_list_genre_name, 37);
        viewIndexMap.put(R.id.movies_list_spinner, 38);
        viewIndexMap.put(R.id.rv_featured, 39);
        viewIndexMap.put(R.id.noResults, 40);
        viewIndexMap.put(R.id.view_text_genre_name_selected, 41);
        viewIndexMap.put(R.id.frame_layout_series_list, 42);
        viewIndexMap.put(R.id.close_series_list, 43);
        viewIndexMap.put(R.id.serie_list_btn, 44);
        viewIndexMap.put(R.id.view_text_serie_list_genre_name, 45);
        viewIndexMap.put(R.id.series_list_spinner, 46);
        viewIndexMap.put(R.id.rv_series_featured, 47);
        viewIndexMap.put(R.id.noResultsSeries, 48);
        viewIndexMap.put(R.id.view_text_serie_genre_name_selected, 49);
        viewIndexMap.put(R.id.frame_layout_seasons, 50);
        viewIndexMap.put(R.id.filter_btn, 51);
        viewIndexMap.put(R.id.current_selected_seasons, 52);
        viewIndexMap.put(R.id.scrollView, 53);
        viewIndexMap.put(R.id.close_episode, 54);
        viewIndexMap.put(R.id.planets_spinner, 55);
        viewIndexMap.put(R.id.recycler_view_episodes, 56);
        viewIndexMap.put(R.id.frameLayoutStreaming, 57);
        viewIndexMap.put(R.id.closeStreaming, 58);
        viewIndexMap.put(R.id.genreStreamRelative, 59);
        viewIndexMap.put(R.id.currentStreamingGenre, 60);
        viewIndexMap.put(R.id.spinnerMediaStreaming, 61);
        viewIndexMap.put(R.id.recyclerViewStreaming, 62);
        viewIndexMap.put(R.id.framlayout_media_ended, 63);
        viewIndexMap.put(R.id.next_cover_media, 64);
        viewIndexMap.put(R.id.progress_bar, 65);
        viewIndexMap.put(R.id.left_info, 66);
        viewIndexMap.put(R.id.text_view_video_next_name, 67);
        viewIndexMap.put(R.id.rating_bar, 68);
        viewIndexMap.put(R.id.view_movie_rating, 69);
        viewIndexMap.put(R.id.textViewVideoRelease, 70);
        viewIndexMap.put(R.id.text_view_video_next_release_date, 71);
        viewIndexMap.put(R.id.text_overview_label, 72);
        viewIndexMap.put(R.id.close_media_ended, 73);
        viewIndexMap.put(R.id.nextPlayLayout, 74);
        viewIndexMap.put(R.id.image_view_movie_next, 75);
        viewIndexMap.put(R.id.vpaid_webview, 76);
        viewIndexMap.put(R.id.webview_player, 77);
        viewIndexMap.put(R.id.cuepoint_indictor, 78);
        viewIndexMap.put(R.id.frame_layout_ads_remaining, 79);
        viewIndexMap.put(R.id.bottom_sheet, 80);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_left, 81);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_right, 82);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_bottom, 83);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_seek_left, 84);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_seek_right, 85);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the root's view tree and returns an array of 86 entries, one per slot 0 to
     * 85, which the private constructor unpacks. The count must stay one above the highest slot in
     * viewIndexMap (85 + 1 = 86), or the lookups run past the array.
     */
    public PlayerScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, null, viewIndexMap));
    }
    /**
     * Casts each slot to the view type the parent constructor expects at that position, so if the
     * layout puts a different widget type under one of these ids, construction fails with
     * ClassCastException. The position of each cast in this list decides which parent field
     * receives which slot.
     */
    private PlayerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[63]
            , (com.jalvobex.util.GridItemImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[38]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.FrameLayout) bindings[74]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[55]
            , (android.widget.ProgressBar) bindings[65]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[46]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[2]
            , (com.jalvobex.ui.player.views.EasyPlexPlayerView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.webkit.WebView) bindings[76]
            , (android.webkit.WebView) bindings[77]
            , (com.jalvobex.util.GridItemImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        // Slot 0 is the layout's outermost view, kept here as a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and the three bound TextViews once their slots have been
        // resolved, leaving those tags free for other use.
        this.rootLayout.setTag(null);
        this.nextEpisodeText.setTag(null);
        this.castText.setTag(null);
        this.tagText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules executeBindings, so the first pass writes all
        // three TextViews even though no observable has reported a change yet.
        invalidateAll();
    }

    /**
     * Handles a change notice from the subtitle observable, which onFieldChange routes here for
     * local field 1. Only field id 0, sent when the whole observable value changes, marks bit 0x2.
     * A true result tells the base class to request a rebind, and any other id returns false and
     * leaves the flags untouched.
     */
    public boolean onChangeProfileStateSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits in one locked block, so a change that arrives while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> profileStateNextEpisode = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProfileStateNextEpisodeGet = null;
        PlayerStateController movie = mMovie;
        androidx.databinding.ObservableField<java.lang.String> profileStateSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> profileStateUpNext = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProfileStateUpNextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProfileStateSubtitleGet = null;

        // 0x1f covers all five bits. The three write masks below are subsets of it, so when none
        // is set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0x1, 0x8 and 0x10: the nextEpisodeName observable fired, a new movie
            // was set, or everything was invalidated. Example: setVariable leaves 0x8, and 0x8 &
            // 0x19 = 0x8, so this branch and the two below it all run.
            if ((dirtyFlags & 0x19L) != 0) {

                // With no movie the observable stays null, and the text written for it below is
                // null.
                if (movie != null) {
                    // read Movie.nextEpisodeUri
                    profileStateNextEpisode = movie.nextEpisodeName;
                }
                // Points local field 0 at whichever observable was just read, replacing the
                // listener on the previous movie's field, and with null only the old registration
                // is dropped. Changes from it arrive in onFieldChange case 0.
                updateRegistration(0, profileStateNextEpisode);


                if (profileStateNextEpisode != null) {
                    // read Movie.nextEpisodeUri.get()
                    androidxDatabindingViewDataBindingSafeUnboxProfileStateNextEpisodeGet = profileStateNextEpisode.get();
                }
            }
            // 0x1a is bits 0x2, 0x8 and 0x10, so subtitleText is re-read when it fired, when the
            // movie changed, or on a full refresh; it is registered as local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (movie != null) {
                    // read Movie.subtitleLabelText
                    profileStateSubtitle = movie.subtitleText;
                }
                updateRegistration(1, profileStateSubtitle);


                if (profileStateSubtitle != null) {
                    // read Movie.subtitleLabelText.get()
                    androidxDatabindingViewDataBindingSafeUnboxProfileStateSubtitleGet = profileStateSubtitle.get();
                }
            }
            // 0x1c is bits 0x4, 0x8 and 0x10 for upNextText, which is registered as local field 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (movie != null) {
                    // read Movie.upNextText
                    profileStateUpNext = movie.upNextText;
                }
                updateRegistration(2, profileStateUpNext);


                if (profileStateUpNext != null) {
                    // read Movie.upNextText.get()
                    androidxDatabindingViewDataBindingSafeUnboxProfileStateUpNextGet = profileStateUpNext.get();
                }
            }
        }
        // Each write uses the same mask as its read above, so a TextView is set only when its
        // value was just re-read. The pairing is nextEpisodeText from upNextText, castText from
        // nextEpisodeName, and tagText from subtitleText.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextEpisodeText, androidxDatabindingViewDataBindingSafeUnboxProfileStateUpNextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castText, androidxDatabindingViewDataBindingSafeUnboxProfileStateNextEpisodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, androidxDatabindingViewDataBindingSafeUnboxProfileStateSubtitleGet);
        }
    }

    /**
     * Same pattern as the subtitle handler, for local field 2: field id 0 marks bit 0x4, so only
     * the upNextText value is refreshed on the next pass.
     */
    public boolean onChangeProfileStateUpNext(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. That bit is in all three masks of executeBindings,
                // so on its own it forces every read, registration and write, and other pending
                // bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Receives change notices for the observables registered in executeBindings; localFieldId is
     * the slot that was passed to updateRegistration. Slot 0 (nextEpisodeName) is handled inline
     * with bit 0x1, slots 1 and 2 go to their handlers, and an unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeProfileStateSubtitle(fieldId);
            case 2 :
                return onChangeProfileStateUpNext(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3, the movie. The value is cast to PlayerStateController, so
        // another type throws ClassCastException, while null is accepted and leads to null being
        // written to all three texts on the next pass.
        if (3 == variableId) {
            mMovie = (PlayerStateController) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Notifies observers of this binding that property 3 changed, then schedules
            // executeBindings. The 0x8 bit makes that pass re-read all three observables from the
            // new movie.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id is reported as not handled, and no flags change.
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Movie.nextEpisodeUri
        flag 1 (0x2L): Movie.subtitleLabelText
        flag 2 (0x4L): Movie.upNextText
        flag 3 (0x8L): movie
        flag 4 (0x10L): null
    */
}
