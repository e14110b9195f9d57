/*
 * Makes CountdownActivity's injector, which creates a new CountdownPresenter on each inject and
 * passes it through CountdownActivity_MembersInjector.injectPresenter instead of writing a field
 * directly.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownActivity;
import com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownActivity_MembersInjector;
import com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * CountdownActivity's injector factory: the injector sets the screen's presenter.
 */
public final class CountdownActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public CountdownActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Fails fast: null throws NullPointerException, another type ClassCastException.
        Objects.requireNonNull((CountdownActivity) activity);
        // The instance given to inject is cast again, independent of the object checked in create.
        return instance -> CountdownActivity_MembersInjector.injectPresenter((CountdownActivity) instance,
                new CountdownPresenter());
    }
}
