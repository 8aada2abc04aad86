/*
 * Builds a SerieDetailsMembersInjector for a SerieDetailsActivity. The cast and the getClass call
 * reject a wrong type or null before the injector is created.
 */
package app.inject;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

public final class SerieDetailsInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;




    public SerieDetailsInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((SerieDetailsActivity)t).getClass();
        return new SerieDetailsMembersInjector(component);
    }


}
