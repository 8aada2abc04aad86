/*
 * Tab for downloads whose session status is anything other than DownloadService.STATUS_SUCCESS. It
 * reuses the base list unchanged.
 */
package app.external;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalvobex.ui.downloadmanager.service.DownloadService;

import model.ItemFilterInput;

/**
 * The first tab of the downloads screen: the downloads that have not finished yet.
 */
public class DownloadListTabFragment extends DownloadInjector {

    public DownloadListTabFragment() {
        // The predicate casts its argument to ItemFilterInput, so it must only be given those.
        super(item -> ((ItemFilterInput) item).session.status != DownloadService.STATUS_SUCCESS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Both views live in the shared layout, which this tab reveals after the base class
        // inflates it.
        this.binding.fragmentTitleDownloadQueue.setVisibility(View.VISIBLE);
        this.binding.messageQueueDownloadsEmpty.setVisibility(View.VISIBLE);
        return root;
    }
}
