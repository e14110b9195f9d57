/*
 * Dagger factory that wraps a string-store provider and builds a WebAppUrlProvider on each get.
 */
package app.repositories;

import app.dalnolor.prefs.DalnoLorStringStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderBackedFactory implements Factory {

    public final Provider<DalnoLorStringStore> storeProvider;

    public ProviderBackedFactory(Provider<DalnoLorStringStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static ProviderBackedFactory createFromProvider(Provider<DalnoLorStringStore> storeProvider) {
        return new ProviderBackedFactory(storeProvider);
    }

    @Override
    public final Object get() {
        // The store is fetched from the provider on each call, so any scoping of the store is left
        // to that provider.
        return new WebAppUrlProvider(this.storeProvider.get());
    }
}
