/*
 * Maps a TrailerPreviewActivity to a new TrailerPreviewMembersInjector that shares this factory's
 * component; create uses the instance only for its checks.
 */
package app.inject;

import com.jalvobex.ui.trailer.TrailerPreviewActivity;

import dagger.android.AndroidInjector;

public final class TrailerPreviewSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public TrailerPreviewSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((TrailerPreviewActivity) instance)
                .getClass();
        // Only a non-null TrailerPreviewActivity reaches here: the cast throws ClassCastException
        // and getClass throws NullPointerException.
        return new TrailerPreviewMembersInjector(component);
    }
}
