/*
 * Builds the injector Dagger's Android support applies to a LoginActivity; create only validates
 * the activity, and the returned lambda does the work when inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivity;
import com.jalvivo.obvibex.presentation.view.auth.email.login.SubscriptionPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * LoginActivity's injector factory: the injector sets the screen's presenter over the app's action dispatcher.
 */
public final class LoginActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public LoginActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((LoginActivity) activity);
        // Each inject reads the dispatcher provider anew and makes a fresh presenter for the
        // instance passed to inject.
        return instance -> ((LoginActivity) instance).setPresenter(new SubscriptionPresenter(component.actionDispatcherProvider.get()));
    }
}
