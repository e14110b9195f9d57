/*
 * Makes EmailRegistrationActivity's injector: create checks the activity, and each inject call
 * builds a RegistrationPresenter and passes it in through setPresenter.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.auth.email.registration.EmailRegistrationActivity;
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * EmailRegistrationActivity's injector factory: the injector sets the screen's presenter over the app's action dispatcher.
 */
public final class EmailRegistrationActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public EmailRegistrationActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null throws NullPointerException; a non-EmailRegistrationActivity throws
        // ClassCastException.
        Objects.requireNonNull((EmailRegistrationActivity) activity);
        // The action dispatcher is fetched from its provider at inject time, not when create runs.
        return instance -> ((EmailRegistrationActivity) instance).setPresenter(new RegistrationPresenter(component.actionDispatcherProvider.get()));
    }
}
