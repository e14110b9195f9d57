/*
 * Builds the injector for a ResetPasswordActivity; create validates the activity and returns a
 * lambda that does the assignment when inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.auth.email.password.reset.ResetPasswordActivity;
import com.jalvivo.obvibex.presentation.view.auth.email.password.reset.ResetPasswordPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ResetPasswordActivity's injector factory: the injector sets the screen's presenter over the
 * app's action dispatcher.
 */
public final class ResetPasswordActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ResetPasswordActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((ResetPasswordActivity) activity);
        // The dispatcher is read from the component at inject time, not in create, and each
        // injection makes a new presenter.
        return instance -> ((ResetPasswordActivity) instance).presenter =
            new ResetPasswordPresenter(component.actionDispatcherProvider.get());
    }
}
