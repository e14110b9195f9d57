/*
 * Supplies the calorie unit view state mapper to the dependency graph and holds only a provider
 * for its dispatcher.
 */
package app.calorie.dailygoal;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new CalorieTrackerDailyGoalUnitViewStateMapper around the dispatcher
 * provided then.
 */
public final class CalorieUnitMapperFactory implements Factory<CalorieTrackerDailyGoalUnitViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public CalorieUnitMapperFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final CalorieTrackerDailyGoalUnitViewStateMapper get() {
        // The provider is read only here, so building the factory never resolves a dispatcher.
        // Whether calls share one dispatcher depends on the provider.
        return new CalorieTrackerDailyGoalUnitViewStateMapper(this.actionDispatcherProvider.get());
    }
}
