package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new PreparationStoriesMapper on each get(), with its own new StoriesJalviVelMapper.
 */
public final class PreparationStoriesMapperFactory implements Factory {

    public final StateHolderFactory stateProvider;

    public final Provider<LocalizedStrings> useCaseProvider;
    public final Provider<ActionDispatcher> repositoryProvider;

    /**
     * The constructor takes strings before the dispatcher, while the mapper receives focus-zone
     * mapper, strings, dispatcher.
     */
    public PreparationStoriesMapperFactory(Provider useCaseProvider, Provider repositoryProvider, StateHolderFactory stateProvider) {
        this.useCaseProvider = useCaseProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        StoriesJalviVelMapper storyPageMapper = (StoriesJalviVelMapper) this.stateProvider.get();
        LocalizedStrings localizedStringsRepository = (LocalizedStrings) this.useCaseProvider.get();
        ActionDispatcher userRepositoryUseCase = (ActionDispatcher) this.repositoryProvider.get();
        return new PreparationStoriesMapper(storyPageMapper, localizedStringsRepository, userRepositoryUseCase);
    }
}
