/*
 * Dialog fragment that shows one tab per track type, each a fragment wrapping ExoPlayer's
 * TrackSelectionView and recording the user's disable flag and overrides. Nothing here fills pages
 * (keyed by track type) or pageTypes (tab order), so they, titleRes and the listeners must be set
 * before the dialog is created. The pager adapter reads pageTypes by position and fetches the page
 * stored for that type. Both the dialog and its pages are retained across activity recreation, so
 * this state outlives it, and dismissal forwards to the stored dismiss listener.
 */
package ui.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvobex.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TrackSelectionDialog extends DialogFragment
{

    /**
     * Lists only video, audio and text; getPageTitle likewise maps only these three and throws for
     * any other type.
     */
    public static final ImmutableList<Integer> supportedTrackTypes = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);
    /**
     * Keys must match the values in pageTypes, or getItem returns null for that tab.
     */
    public final SparseArray<TrackSelectionFragment> pages;
    /**
     * Track types in tab order; its size is the tab count.
     */
    public final ArrayList<Integer> pageTypes;

    public int titleRes;
    public DialogInterface.OnClickListener clickListener;
    public DialogInterface.OnDismissListener dismissListener;

    public TrackSelectionDialog()
    {
        pages = new SparseArray<>();
        pageTypes = new ArrayList<>();
        // Keeps this instance, with its pages and listeners, across activity recreation, since
        // none of these fields are written to a Bundle.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The title comes from titleRes, so it must be set before the dialog is created.
        Dialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);

        dialog.setTitle(titleRes);

        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
        TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Tabs are hidden with one page or none, e.g. when only an audio page exists, since there
        // is nothing to switch between.
        tabLayout.setVisibility(this.pages.size() > 1 ? View.VISIBLE : View.GONE);

        tabLayout.setPadding(0, 20, 0, 0);
        cancelButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 10));
        okButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 12));

        return dialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // dismissListener must be set before dismissal; if it is null this line throws
        // NullPointerException.
        dismissListener.onDismiss(dialog);
    }



    public interface SelectionCallback
    {
    }

    public static final class TrackSelectionFragment extends Fragment implements TrackSelectionView.TrackSelectionListener
    {


        /**
         * groups, allowAdaptive and allowMultiple must be set before the view is created; disabled
         * and overrides give the starting state and are then replaced by the view's callbacks.
         */
        public List<Tracks.Group> groups;
        public boolean allowAdaptive;
        public boolean allowMultiple;
        public boolean disabled;
        public Map<TrackGroup, TrackSelectionOverride> overrides;

        public TrackSelectionFragment()
        {
            setRetainInstance(true);
        }

        @Override
        public void onTrackSelectionChanged(boolean disable, Map<TrackGroup, TrackSelectionOverride> overridesMap)
        {
            // Stores the latest state reported by the view, so these fields always match what is
            // on screen and survive recreation of the retained fragment.
            disabled = disable;
            overrides = overridesMap;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // The disable option lets the user switch off the whole track type, which arrives as
            // the disable flag.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultiple);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptive);

            // Passing this as listener routes every change to onTrackSelectionChanged; the null
            // argument leaves the optional track-format comparator unset.
            trackSelectionView.init(
                    groups,
                    disabled,
                    overrides,
                    null,
                    this);
            return rootView;
        }

    }

    public final class TrackPagerAdapter extends FragmentPagerAdapter
    {

        public TrackPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public int getCount()
        {
            return pageTypes.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Looks up by track type, not position, e.g. position 1 with pageTypes [2, 1] returns
            // the page stored under type 1 (audio).
            return pages.get(pageTypes.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            Resources resources = TrackSelectionDialog.this.getResources();
            // Titles are chosen by track type; any type outside audio, video and text throws
            // IllegalArgumentException.
            switch (pageTypes.get(position))
            {
                case C.TRACK_TYPE_AUDIO:
                    return resources.getString(R.string.audio);
                case C.TRACK_TYPE_VIDEO:
                    return resources.getString(R.string.video_qualities);
                case C.TRACK_TYPE_TEXT:
                    return resources.getString(R.string.substitles);
                default:
                    throw new IllegalArgumentException();
            }
        }

    }

}
