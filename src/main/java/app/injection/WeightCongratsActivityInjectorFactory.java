/*
 * Builds the injector for a WeightCongratsActivity; create validates the activity, and the
 * returned lambda does the assignment only when inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.profile.congrats.WeightCongratsActivity;
import com.jalvivo.obvibex.presentation.view.profile.congrats.WeightCongratsPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * WeightCongratsActivity's injector factory: the injector sets the screen's presenter.
 */
public final class WeightCongratsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public WeightCongratsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((WeightCongratsActivity) activity);
        // Each inject builds a new presenter from its no-argument constructor, ignoring the
        // component, and replaces any presenter already set.
        return instance -> ((WeightCongratsActivity) instance).presenter = new WeightCongratsPresenter();
    }
}
