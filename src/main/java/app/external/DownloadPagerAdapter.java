/*
 * Supplies the pages of the downloads ViewPager2: position 0 is a DownloadListTabFragment and
 * position 1 is a QualityOptionCallback, each created with an empty argument Bundle.
 */
package app.external;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DownloadPagerAdapter extends FragmentStateAdapter {
    @Override
    @NonNull
    public final Fragment createFragment(int position) {
        if (position == 0) {
            DownloadListTabFragment fragment = new DownloadListTabFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
        // getItemCount returns 2, so the plain Fragment returned for any other position is reached
        // only if that count changes.
        if (position != 1) {
            return new Fragment();
        }
        QualityOptionCallback downloadListFragment = new QualityOptionCallback();
        downloadListFragment.setArguments(new Bundle());
        return downloadListFragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    /**
     * The pages are tied to the activity's fragment manager and lifecycle rather than to a hosting
     * fragment.
     */
    public DownloadPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }
}
