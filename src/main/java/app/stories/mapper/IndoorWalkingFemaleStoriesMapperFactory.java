package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new IndoorWalkingFemaleStoriesMapper on each get().
 */
public final class IndoorWalkingFemaleStoriesMapperFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final StateHolderFactory stateProvider;
    public final Provider<LocalizedStrings> useCaseProvider;

    public IndoorWalkingFemaleStoriesMapperFactory(Provider repositoryProvider, Provider useCaseProvider, StateHolderFactory stateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher repository = (ActionDispatcher) this.repositoryProvider.get();
        // Because stateProvider is a StateHolderFactory, each call also gets its own new
        // StoriesJalviVelMapper.
        StoriesJalviVelMapper state = (StoriesJalviVelMapper) this.stateProvider.get();
        LocalizedStrings useCase = (LocalizedStrings) this.useCaseProvider.get();
        // The constructor order is focus-zone mapper, strings, dispatcher.
        return new IndoorWalkingFemaleStoriesMapper(state, useCase, repository);
    }
}
