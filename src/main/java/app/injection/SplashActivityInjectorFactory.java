/*
 * Builds the injector for a SplashActivity: create validates the activity, and the returned lambda
 * sets the field only when inject is called.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.splash.SplashActivity;
import com.jalvivo.obvibex.presentation.view.splash.SplashPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * SplashActivity's injector factory: the injector sets the screen's presenter.
 */
public final class SplashActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SplashActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((SplashActivity) activity);
        // Each inject makes a new presenter without reading the component and overwrites any
        // earlier one.
        return instance -> ((SplashActivity) instance).presenter = new SplashPresenter();
    }
}
