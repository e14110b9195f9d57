/*
 * Builds the injector for ActiveWorkoutActivity: create checks the instance's type, and the
 * returned injector hands a new SubscriptionView to the generated members injector as the
 * activity's presenter, once per inject.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity;
import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity_MembersInjector;
import com.jalvivo.obvibex.presentation.view.workouts.active.SubscriptionView;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActiveWorkoutActivity's injector factory: the injector sets the screen's presenter (its workout engine).
 */
public final class ActiveWorkoutActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ActiveWorkoutActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // A wrong type fails with ClassCastException at create; a null passes the cast and then
        // fails in requireNonNull.
        Objects.requireNonNull((ActiveWorkoutActivity) activity);
        return instance -> ActiveWorkoutActivity_MembersInjector.injectPresenter((ActiveWorkoutActivity) instance,
                new SubscriptionView());
    }
}
