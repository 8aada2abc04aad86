/*
 * Turns an EpisodeDetailsActivity into its injector: create checks the instance and then returns a
 * new EpisodeDetailsMembersInjector on the same component.
 */
package app.inject;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

public final class EpisodeDetailsSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public EpisodeDetailsSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((EpisodeDetailsActivity) instance)
                .getClass();
        // This line is reached only for a non-null EpisodeDetailsActivity: the cast throws
        // ClassCastException and getClass throws NullPointerException otherwise.
        return new EpisodeDetailsMembersInjector(component);
    }
}
