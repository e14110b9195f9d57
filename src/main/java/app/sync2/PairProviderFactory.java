package app.sync2;

import dagger.internal.d_2;
import dagger.internal.h_2;

import app.locale.formatting.LocalizedStrings;

import app.actions.ActionDispatcher;

public final class PairProviderFactory implements d_2 {
    public final h_2<ActionDispatcher> storeProvider;
    public final h_2<LocalizedStrings> clientProvider;

    public PairProviderFactory(h_2<ActionDispatcher> storeProvider, h_2<LocalizedStrings> clientProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // Providers are read store first and client second, but SyncPair takes them in reverse:
        // strings first, dispatcher second.
        ActionDispatcher actionDispatcher = this.storeProvider.get();
        LocalizedStrings localizedStrings = this.clientProvider.get();
        return new SyncPair(localizedStrings, actionDispatcher);
    }
}
