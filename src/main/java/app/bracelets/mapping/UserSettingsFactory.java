/*
 * Builds a PelviVanMapperDependencies from a provided ActionDispatcher and LocalizedStrings, read
 * in that order on every get().
 */
package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.system.NoOpCallbacks;

public final class UserSettingsFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> stringsProvider;

    public UserSettingsFactory(Provider dispatcherProvider, Provider stringsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = dispatcherProvider.get();
        LocalizedStrings strings = stringsProvider.get();
        // A fresh NoOpCallbacks goes into each result, so objects built by separate calls never
        // share a callbacks instance.
        return new PelviVanMapperDependencies(dispatcher, strings, new NoOpCallbacks());
    }
}
