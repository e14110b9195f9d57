/*
 * Card view-state mapper factory. Its constructor takes the strings and dispatcher providers first
 * and turns the StateHolderFactory into the time provider.
 */
package gardelia.mappers;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds a new GardeLiaCardViewStateMapper on each get(). Every dependency is fetched from its
 * provider at that moment.
 */
public final class SummaryFactory implements Factory {
    public final Provider<TimeProvider> timeProviderProvider;
    /**
     * goalProvider yields the LocalizedStrings and repository yields the ActionDispatcher passed
     * to the mapper.
     */
    public final Provider<LocalizedStrings> goalProvider;
    public final Provider<ActionDispatcher> repository;

    public SummaryFactory(Provider goalProvider, Provider repository, StateHolderFactory stateHolderFactory) {
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.goalProvider = goalProvider;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        TimeProvider timeProvider = timeProviderProvider.get();
        LocalizedStrings localizedStrings = goalProvider.get();
        ActionDispatcher actionDispatcher = repository.get();
        // Arguments reach the mapper as time, strings and dispatcher, the same order they are
        // fetched in.
        return new GardeLiaCardViewStateMapper(timeProvider, localizedStrings, actionDispatcher);
    }
}
