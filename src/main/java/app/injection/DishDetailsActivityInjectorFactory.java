/*
 * Makes DishDetailsActivity's injector: create checks the activity, and each inject call writes a
 * new FoodAnalytics into the activity's foodAnalytics field.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.food.FoodAnalytics;
import com.jalvivo.obvibex.presentation.view.food.details.DishDetailsActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * DishDetailsActivity's injector factory: the injector sets the screen's food analytics.
 */
public final class DishDetailsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DishDetailsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Null throws NullPointerException; another type throws ClassCastException.
        Objects.requireNonNull((DishDetailsActivity) activity);
        // The activity passed to inject is cast separately from the one checked above.
        return instance -> ((DishDetailsActivity) instance).foodAnalytics = new FoodAnalytics();
    }
}
