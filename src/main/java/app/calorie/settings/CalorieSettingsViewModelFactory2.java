/*
 * Dagger factory whose get builds a new CalorieSettingsViewStateMapper on every call. It fetches
 * an ActionDispatcher from its provider each time.
 */
package app.calorie.settings;

import app.redux.ActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalorieSettingsViewModelFactory2 implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public CalorieSettingsViewModelFactory2(Provider<ActionDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new CalorieSettingsViewStateMapper(dispatcherProvider.get());
    }
}
