package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new TreadmillFemaleStoriesMapper on each get().
 */
public final class RepositoryUseCaseFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<LocalizedStrings> useCaseProvider;

    public RepositoryUseCaseFactory(Provider<ActionDispatcher> repositoryProvider, Provider<LocalizedStrings> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher repository = (ActionDispatcher) this.repositoryProvider.get();
        LocalizedStrings useCase = (LocalizedStrings) this.useCaseProvider.get();
        // The strings come first and the dispatcher second, which reverses the field order.
        return new TreadmillFemaleStoriesMapper(useCase, repository);
    }
}
