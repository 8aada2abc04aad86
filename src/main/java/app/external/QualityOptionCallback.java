/*
 * Tab for downloads whose session status equals DownloadService.STATUS_SUCCESS. This is the exact
 * complement of the other tab's test, so every download appears in exactly one tab.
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
 * The second tab of the downloads screen: the finished downloads, which play when tapped.
 */
public class QualityOptionCallback extends DownloadInjector {

    public QualityOptionCallback() {
        super(item -> ((ItemFilterInput) item).session.status == DownloadService.STATUS_SUCCESS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Reveals this tab's title and empty message in the layout the base class inflated.
        this.binding.fragmentTitleDownloadCompleted.setVisibility(View.VISIBLE);
        this.binding.messageCompletedDownloadsEmpty.setVisibility(View.VISIBLE);
        return root;
    }
}
