/*
 * A Dagger factory for the macros settings view-state mapper that keeps only a dispatcher
 * provider, so the dispatcher itself is looked up when a mapper is asked for.
 */
package app.calorietracker.macros;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new CalorieTrackerMacrosSettingsViewStateMapperNew around the dispatcher
 * provided then.
 */
public final class MacrosSettingsMapper implements Factory<CalorieTrackerMacrosSettingsViewStateMapperNew> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public MacrosSettingsMapper(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final CalorieTrackerMacrosSettingsViewStateMapperNew get() {
        // The provider is consulted here alone, once per call.
        return new CalorieTrackerMacrosSettingsViewStateMapperNew(this.actionDispatcherProvider.get());
    }
}
