/*
 * Builds the download manager's settings screen in code: a vertical LinearLayout holding two
 * frames that share the height equally, filled with the limitations and storage fragments on first
 * creation only.
 */
package com.jalvobex.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;

/**
 * The download manager's settings screen (opened from the app settings): its limits and its
 * storage sections, one above the other.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout limits = section(root, 1);
        FrameLayout storage = section(root, 2);
        setContentView(root);
        // After a recreation the fragment manager puts both fragments back into their frames
        // itself; replacing them again here would rebuild them and lose their restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(limits.getId(), new LimitationsSettingsFragment())
                    .replace(storage.getId(), new StorageSettingsFragment())
                    .commit();
        }
    }

    /**
     * Fixed ids, so the restored fragments find their frames again after a recreation.
     */
    private FrameLayout section(LinearLayout root, int id) {
        FrameLayout frame = new FrameLayout(this);
        frame.setId(id);
        // Height 0 with weight 1 on each frame splits the height in two equal halves.
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return frame;
    }
}
