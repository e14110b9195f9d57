/*
 * Dagger factory that builds a new TreadmillFemaleStoriesMapper on every get(), reading an action
 * dispatcher and localized strings from its two providers first.
 */
package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class RepositoryUseCaseFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * Both providers are stored as given, and get() calls each once per invocation.
     */
    public RepositoryUseCaseFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // The mapper takes strings before the dispatcher, the reverse of how they are read above.
        return new TreadmillFemaleStoriesMapper(localizedStrings, actionDispatcher);
    }
}
