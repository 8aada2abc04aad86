/*
 * Activity whose only work is to have the injector fill settingsManager before the framework's
 * onCreate runs; it sets no layout.
 */
package com.jalvobex.ui.notifications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.ui.manager.SettingsManager;

import injection.InjectionHelper;

/**
 * The notifications screen the component's injector map and the manifest name; it fills itself
 * with the settings manager, its only member.
 */
public class NotificationManager extends AppCompatActivity {

    public SettingsManager settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so the member is already set when fragments restored by
        // super.onCreate could read it.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
    }
}
