package app.stories.mapper;

import app.di.factories4.SingleProviderFactory;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new DalnoLorStoriesMapper on each get().
 */
public final class InteractorFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<LocalizedStrings> useCaseProvider;
    public final Provider<DateFormatProvider> configProvider;

    public InteractorFactory(Provider repositoryProvider, Provider useCaseProvider, SingleProviderFactory singleProviderFactory) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        // The factory is only retyped here. get() casts its result to DateFormatProvider and
        // throws ClassCastException on any other type.
        this.configProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
    }

    @Override
    public final Object get() {
        ActionDispatcher repository = (ActionDispatcher) this.repositoryProvider.get();
        LocalizedStrings useCase = (LocalizedStrings) this.useCaseProvider.get();
        DateFormatProvider config = (DateFormatProvider) this.configProvider.get();
        // The dispatcher comes first here, then strings, then the date format provider.
        return new DalnoLorStoriesViewStateMapper(repository, useCase, config);
    }
}
