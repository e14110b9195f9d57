package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new StoriesNavigationMapper on each get(), with its own new StoriesJalviVelMapper.
 */
public final class StoriesNavigationMapperFactory implements Factory {

    public final StateHolderFactory stateProvider;
    public final Provider<LocalizedStrings> useCaseProvider;
    public final Provider<ActionDispatcher> repositoryProvider;

    /**
     * The constructor takes strings before the dispatcher, while the mapper receives focus-zone
     * mapper, strings, dispatcher.
     */
    public StoriesNavigationMapperFactory(Provider useCaseProvider, Provider repositoryProvider, StateHolderFactory stateProvider) {
        this.useCaseProvider = useCaseProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        StoriesJalviVelMapper storyPageMapper = (StoriesJalviVelMapper) this.stateProvider.get();
        LocalizedStrings localizedStringsRepository = (LocalizedStrings) this.useCaseProvider.get();
        ActionDispatcher userRepositoryUseCase = (ActionDispatcher) this.repositoryProvider.get();
        return new StoriesNavigationMapper(storyPageMapper, localizedStringsRepository, userRepositoryUseCase);
    }
}
