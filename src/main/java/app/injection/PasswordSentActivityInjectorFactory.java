/*
 * Builds the injector for a PasswordSentActivity: create validates its argument, and the returned
 * lambda assigns the field when inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.auth.email.password.sent.PasswordSentActivity;
import com.jalvivo.obvibex.presentation.view.auth.email.password.sent.PasswordSentPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * PasswordSentActivity's injector factory: the injector sets the screen's presenter.
 */
public final class PasswordSentActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public PasswordSentActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // The cast throws ClassCastException for another activity type, and requireNonNull throws
        // on null, so no injector is made for bad input.
        Objects.requireNonNull((PasswordSentActivity) activity);
        return instance -> {
            PasswordSentActivity a = (PasswordSentActivity) instance;
            a.presenter = new PasswordSentPresenter();
        };
    }
}
