/*
 * Dagger factory that builds a new SyncPair on each get, from an ActionDispatcher and a
 * LocalizedStrings taken from two providers.
 */
package app.sync2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class PairProviderFactory implements Factory {
    public final Provider<ActionDispatcher> storeProvider;
    public final Provider<LocalizedStrings> clientProvider;

    public PairProviderFactory(Provider<ActionDispatcher> storeProvider, Provider<LocalizedStrings> clientProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.storeProvider.get();
        LocalizedStrings localizedStrings = this.clientProvider.get();
        // The dispatcher is fetched first but passed second, because the SyncPair constructor
        // takes the strings first.
        return new SyncPair(localizedStrings, actionDispatcher);
    }
}
