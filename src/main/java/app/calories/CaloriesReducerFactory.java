/*
 * Dagger factory that builds a CalorieTrackerReducer around a FoodScoreReducer taken from the
 * shared CaloriesStateFactory instance, so each get() yields a new reducer that wraps a new score
 * reducer.
 */
package app.calories;

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerReducer;
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreReducer;

import dagger.internal.Factory;

public final class CaloriesReducerFactory implements Factory {
    @Override
    public final Object get() {
        FoodScoreReducer foodScoreReducer = (FoodScoreReducer) CaloriesStateFactory.InstanceHolder.INSTANCE.get();

        return new CalorieTrackerReducer(foodScoreReducer);
    }
}
