/*
 * Builds the injector for a ProblemZonesActivity; create validates the activity, and the returned
 * lambda runs only when inject is called.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.settings.personal.zones.ProblemZonesActivity;
import com.jalvivo.obvibex.presentation.view.settings.personal.zones.ProblemZonesPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ProblemZonesActivity's injector factory: the injector sets the screen's presenter.
 */
public final class ProblemZonesActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ProblemZonesActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((ProblemZonesActivity) activity);
        // Each inject builds a new presenter from its no-argument constructor and overwrites
        // whatever the field already held, so injecting twice swaps presenters.
        return instance -> ((ProblemZonesActivity) instance).presenter = new ProblemZonesPresenter();
    }
}
