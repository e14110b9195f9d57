/*
 * Dagger factory that builds a CalorieTrackerStore from five dependencies: a repository, actions,
 * search callbacks, a food score middleware and a stories middleware. The constructor stores four
 * of the five source factories as Provider through unchecked casts. get() pulls one value from
 * each, in field order, and passes them by position to the store.
 */
package app.calories;

import calorie.tracker.middleware.ComponentFactory;
import calorie.tracker.middleware.DataSourceFactory;
import calorie.tracker.middleware.RepositoryFactory;
import calorie.tracker.middleware.ScreenFactory;
import calorie.tracker.middleware.ViewModelFactory;

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerActions;
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository;
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaloriesViewModelFactory implements Factory {
    public final Provider<CalorieTrackerRepository> summaryProvider;
    public final Provider<CalorieTrackerActions> goalProvider;
    public final Provider<CalorieSearchCallbacks> reducerProvider;
    public final Provider<FoodScoreMiddleware> stateProvider;
    public final ViewModelFactory actionsProvider;

    public CaloriesViewModelFactory(ComponentFactory component, ScreenFactory screen, RepositoryFactory reducer, DataSourceFactory state, ViewModelFactory actions) {
        this.summaryProvider = (Provider)component;
        this.goalProvider = (Provider)screen;
        this.reducerProvider = (Provider)reducer;
        this.stateProvider = (Provider)state;
        this.actionsProvider = actions;
    }

    @Override
    public final Object get() {
        // The store receives these by position, and the field names do not describe the values.
        // For example, summaryProvider supplies the repository and actionsProvider supplies the
        // StoriesMiddleware.
        CalorieTrackerRepository summary = this.summaryProvider.get();
        CalorieTrackerActions goal = this.goalProvider.get();
        CalorieSearchCallbacks reducer = this.reducerProvider.get();
        FoodScoreMiddleware state = this.stateProvider.get();
        // Only this value is cast when used, because actionsProvider is kept as the concrete
        // ViewModelFactory and not as a typed Provider.
        StoriesMiddleware actions = (StoriesMiddleware)this.actionsProvider.get();

        return new CalorieTrackerStore(summary, goal, reducer, state, actions);
    }
}
