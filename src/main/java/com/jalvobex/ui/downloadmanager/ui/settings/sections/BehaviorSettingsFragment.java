/*
 * Settings section whose setPreferenceRoot loads nothing, so showing it adds no preferences from a
 * resource.
 */
package com.jalvobex.ui.downloadmanager.ui.settings.sections;

import settings.BasePreferenceFragment;

/**
 * Downloader behaviour settings section. Its numeric field keeps to a whole number of zero or
 * more (androidx.core.content.d_2's OnBindEditTextListener); no screen of the app opens it.
 */
public class BehaviorSettingsFragment extends BasePreferenceFragment {
    public static int initMarker;

    @Override
    public final void setPreferenceRoot(String root) {
    }
}
