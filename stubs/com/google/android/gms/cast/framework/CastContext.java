/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cast.internal.Logger;

public class CastContext {
    /** The manifest key naming the app's OptionsProvider. */
    public static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    public static final Logger l = new Logger();
    private static final CastContext INSTANCE = new CastContext();
    private final SessionManager sessionManager = new SessionManager();
    /** The options the app's OptionsProvider gives, built on first use. */
    public CastOptions castOptions;

    /**
     * No main-thread check here, unlike Play services, which throws when this is called off the
     * main thread.
     */
    public static CastContext getSharedInstance(Context context) {
        INSTANCE.loadOptions(context.getApplicationContext());
        return INSTANCE;
    }

    public static CastContext f(Context context) {
        return getSharedInstance(context);
    }

    public static CastContext e() {
        return INSTANCE;
    }

    /** As the framework does, asks the OptionsProvider the manifest names for the options once; none named is an error. */
    private synchronized void loadOptions(Context context) {
        if (castOptions != null) {
            return;
        }
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
            if (name == null) {
                throw new IllegalStateException("The OptionsProvider must be named in the manifest under " + OPTIONS_PROVIDER_KEY);
            }
            OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            castOptions = provider.getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public SessionManager d() {
        return sessionManager;
    }

    /** No device is ever found, so the cast state never changes and listeners are never called. */
    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }
}
