/*
 * Abstract Glide module base whose option hook and inherited component hook both default to doing
 * nothing.
 */
package app.glide.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.jalvobex.util.EasyPlexAppGlideModule;

public abstract class BaseGlideModule extends ComponentGlideModule implements GlideOptionsProvider {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Default empty impl.
    }

    /**
     * True for every subclass except the imported app-level module class and its own subclasses.
     */
    public boolean isLibraryModule() {
        return !(this instanceof EasyPlexAppGlideModule);
    }
}
