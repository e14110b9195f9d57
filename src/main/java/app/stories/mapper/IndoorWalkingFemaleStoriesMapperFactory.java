/*
 * Dagger factory that assembles an IndoorWalkingFemaleStoriesMapper from three dependencies on
 * each get(). The action dispatcher and localized strings come from plain providers. The page
 * mapper comes from a StateHolderFactory, so each result carries a page mapper of its own.
 */
package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class IndoorWalkingFemaleStoriesMapperFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final StateHolderFactory storyPageMapperProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * Parameters arrive as dispatcher, strings, then page mapper factory, which is not the field
     * order, so callers must pass them in this declared order.
     */
    public IndoorWalkingFemaleStoriesMapperFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider, StateHolderFactory storyPageMapperProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.storyPageMapperProvider = storyPageMapperProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Because storyPageMapperProvider is a StateHolderFactory, each call also gets its own new
        // StoriesJalviVelMapper.
        StoriesJalviVelMapper storyPageMapper = (StoriesJalviVelMapper) this.storyPageMapperProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // Arguments go in as page mapper, strings, dispatcher, which is not the order in which
        // they were fetched above.
        return new IndoorWalkingFemaleStoriesMapper(storyPageMapper, localizedStrings, actionDispatcher);
    }
}
