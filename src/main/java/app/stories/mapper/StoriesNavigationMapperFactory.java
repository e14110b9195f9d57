/*
 * Takes a page mapper from a StateHolderFactory and localized strings and an action dispatcher
 * from providers. It passes them to the StoriesNavigationMapper constructor in the order they were
 * fetched.
 */
package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new StoriesNavigationMapper on each get(), with its own new StoriesJalviVelMapper.
 */
public final class StoriesNavigationMapperFactory implements Factory {

    public final StateHolderFactory storyPageMapperProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * Parameter order is strings, dispatcher, page mapper factory. The raw Providers reach typed
     * fields by unchecked conversion, so a mismatched provider fails only when get() runs.
     */
    public StoriesNavigationMapperFactory(Provider localizedStringsProvider, Provider actionDispatcherProvider, StateHolderFactory storyPageMapperProvider) {
        this.localizedStringsProvider = localizedStringsProvider;
        this.storyPageMapperProvider = storyPageMapperProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        StoriesJalviVelMapper storyPageMapper = (StoriesJalviVelMapper) this.storyPageMapperProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Page mapper, strings, dispatcher, matching the fetch order above.
        return new StoriesNavigationMapper(storyPageMapper, localizedStrings, actionDispatcher);
    }
}
