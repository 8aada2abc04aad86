/*
 * Settings section whose setPreferenceRoot loads nothing; coordinatorLayout is a public field that
 * stays null until other code assigns it.
 */
package com.jalvobex.ui.downloadmanager.ui.settings.sections;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import settings.BasePreferenceFragment;

/**
 * Downloader browser settings section: its clear-cache entry (CallbackDispatcher) empties the
 * WebView storage and confirms in a Snackbar on coordinatorLayout. No screen of the app opens it.
 */
public class BrowserSettingsFragment extends BasePreferenceFragment {
    public static int initFlag;
    public CoordinatorLayout coordinatorLayout;

    @Override
    public final void setPreferenceRoot(String root) {
    }
}
