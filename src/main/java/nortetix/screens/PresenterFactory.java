/*
 * Dagger factory that builds a new WorkoutListItemsMapper on each get() from an ActionDispatcher
 * and a TimeProvider.
 */
package nortetix.screens;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class PresenterFactory implements Factory {
    public final Provider<TimeProvider> settingsProvider;

    public final Provider<ActionDispatcher> repositoryProvider;

    public PresenterFactory(Provider provider, StateHolderFactory stateHolderFactory) {
        this.repositoryProvider = provider;
        // The StateHolderFactory is recast as a TimeProvider provider without a check, so a result
        // of the wrong type fails with ClassCastException at the get() below.
        this.settingsProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public Object get() {
        ActionDispatcher actionDispatcher = this.repositoryProvider.get();
        TimeProvider timeProvider = this.settingsProvider.get();
        return new WorkoutListItemsMapper(actionDispatcher, timeProvider);
    }
}
