/*
 * Builds the injector for a RegistrationCongratsActivity: create only checks the activity it is
 * given, and the returned lambda sets the field once inject is called.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.auth.email.congrats.RegistrationCongratsActivity;
import com.jalvivo.obvibex.presentation.view.auth.email.congrats.RegistrationCongratsPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * RegistrationCongratsActivity's injector factory: the injector sets the screen's presenter.
 */
public final class RegistrationCongratsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RegistrationCongratsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null fails requireNonNull; an activity of another class fails the cast first, so create
        // never returns an injector for it.
        Objects.requireNonNull((RegistrationCongratsActivity) activity);
        return instance -> ((RegistrationCongratsActivity) instance).presenter = new RegistrationCongratsPresenter();
    }
}
