/*
 * Dagger factory that builds a ChangeLanguageViewStateMapper from an ActionDispatcher provider.
 */
package app.changelanguage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class LanguageViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public LanguageViewModelFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        // Each get creates a new mapper and asks the provider for its dispatcher at that moment.
        return new ChangeLanguageViewStateMapper(this.dispatcherProvider.get());
    }
}
