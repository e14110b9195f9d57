/*
 * Dagger factory that builds a new CalorieTrackerSearchEditViewStateMapper on each get(), from the
 * action dispatcher and localized strings providers plus a newly created MealComponentsCalculator.
 */
package app.pelvalor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import nutrition.MealComponentsCalculator;

import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcher;
    public final Provider<LocalizedStrings> localizedStrings;

    public ViewModelFactory(Provider provider, Provider provider2) {
        this.actionDispatcher = provider;
        this.localizedStrings = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Both providers are queried on every get(), and nothing is cached here.
        ActionDispatcher actionDispatcher = this.actionDispatcher.get();
        LocalizedStrings localizedStrings = this.localizedStrings.get();
        return new CalorieTrackerSearchEditViewStateMapper(actionDispatcher, localizedStrings, new MealComponentsCalculator());
    }
}
