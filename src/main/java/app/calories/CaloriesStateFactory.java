/*
 * Dagger factory with no dependencies that returns a new FoodScoreReducer on every get().
 * InstanceHolder keeps one shared factory for callers such as CaloriesReducerFactory.
 */
package app.calories;

import com.jalvivo.obvibex.reduxcore.calories.FoodScoreReducer;

import dagger.internal.Factory;

public final class CaloriesStateFactory implements Factory {
    /**
     * The nested holder is initialised only on first access, which gives a lazily created single
     * instance.
     */
    public static final class InstanceHolder {
        public static final CaloriesStateFactory INSTANCE = new CaloriesStateFactory();
    }

    @Override
    public final Object get() {
        FoodScoreReducer foodScoreReducer = new FoodScoreReducer();

        return foodScoreReducer;
    }
}
