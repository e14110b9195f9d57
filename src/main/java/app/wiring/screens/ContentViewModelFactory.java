/*
 * Dagger factory that builds a FeedbackViewStateMapper from LocalizedStrings and an
 * ActionDispatcher, reading both typed providers on each get() call.
 */
package app.wiring.screens;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentViewModelFactory implements Factory {

    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ContentViewModelFactory(Provider<LocalizedStrings> provider, Provider<ActionDispatcher> provider2) {
        this.localizedStringsProvider = provider;
        this.actionDispatcherProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The providers are read strings first, then dispatcher; their generic types let both
        // values pass without casts.
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new FeedbackViewStateMapper(localizedStrings, actionDispatcher);
    }
}
