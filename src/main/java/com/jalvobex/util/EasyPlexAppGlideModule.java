package com.jalvobex.util;

import app.glide.modules.BaseGlideModule;

/**
 * The app's own Glide module; it keeps Glide's default options and components.
 */
public final class EasyPlexAppGlideModule extends BaseGlideModule {
}
