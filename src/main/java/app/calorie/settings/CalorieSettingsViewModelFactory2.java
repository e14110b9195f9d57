package app.calorie.settings;

import app.redux.ActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Returns a new CalorieSettingsViewStateMapper on each get(), built from the ActionDispatcher
 * provider.
 */
public final class CalorieSettingsViewModelFactory2 implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;

    public CalorieSettingsViewModelFactory2(Provider<ActionDispatcher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new CalorieSettingsViewStateMapper(repositoryProvider.get());
    }
}
