/*
 * Makes DemoWorkoutActivity's injector, whose lambda assigns a new SubscriptionPresenter each time
 * it injects an activity.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.workouts.demo.DemoWorkoutActivity;
import com.jalvivo.obvibex.presentation.view.workouts.demo.SubscriptionPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * DemoWorkoutActivity's injector factory: the injector sets the screen's presenter.
 */
public final class DemoWorkoutActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DemoWorkoutActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // The cast throws ClassCastException for a non-DemoWorkoutActivity; requireNonNull throws
        // on null.
        Objects.requireNonNull((DemoWorkoutActivity) activity);
        // No presenter is cached; each activity gets its own.
        return instance -> ((DemoWorkoutActivity) instance).presenter = new SubscriptionPresenter();
    }
}
