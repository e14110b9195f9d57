/*
 * Dagger-style factory that supplies the calorie settings screen's view state mapper, wired to an
 * action dispatcher.
 */
package caloriesettings;

import app.calorie.settings.CalorieSettingsViewStateMapper;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new CalorieSettingsViewStateMapper around the dispatcher provided then.
 */
public final class CalorieSettingsMapper implements Factory<CalorieSettingsViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public CalorieSettingsMapper(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final CalorieSettingsViewStateMapper get() {
        // The dispatcher provider is asked here rather than in the constructor, so whether two
        // gets share a dispatcher depends on what the provider returns.
        return new CalorieSettingsViewStateMapper(this.actionDispatcherProvider.get());
    }
}
