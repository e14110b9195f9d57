/*
 * A Dagger factory that builds a new FitnessLevelViewStateMapper from an ActionDispatcher and
 * LocalizedStrings provider on each get().
 */
package app.profile.fitness;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds a new FitnessLevelViewStateMapper per get(). localizedStringsProvider supplies LocalizedStrings
 * and actionDispatcherProvider supplies the ActionDispatcher.
 */
public final class UserProfileFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;


    /**
     * The dispatcher comes first here, but the mapper takes strings first. Each call site has to
     * follow its own order.
     */
    public UserProfileFactory(Provider<ActionDispatcher> actionDispatcherProvider,
                              Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }


    @Override
    public final Object get() {
        // Each provider is called once per get(). Whether the same instances come back depends on
        // how the providers are scoped.
        ActionDispatcher dispatcher = actionDispatcherProvider.get();
        LocalizedStrings strings = localizedStringsProvider.get();
        return new FitnessLevelViewStateMapper(strings, dispatcher);
    }
}
