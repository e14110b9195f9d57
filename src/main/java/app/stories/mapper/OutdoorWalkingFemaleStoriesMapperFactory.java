/*
 * Dagger factory that, on each get(), reads an action dispatcher and localized strings from its
 * providers and passes both into a new OutdoorWalkingFemaleStoriesMapper. Unlike the indoor
 * walking factories, no page mapper is involved.
 */
package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class OutdoorWalkingFemaleStoriesMapperFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public OutdoorWalkingFemaleStoriesMapperFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // Strings go first and the dispatcher second, the reverse of the order they were fetched.
        return new OutdoorWalkingFemaleStoriesMapper(localizedStrings, actionDispatcher);
    }
}
