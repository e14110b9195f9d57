/*
 * Dagger factory that builds a new ConsentsRepositoryImpl on every get(), using one value from
 * each of its two provider fields.
 */
package app.di.provider;

import app.consents.store.ConsentsRestStore;
import app.consents.store.HelperFactory;
import app.di.factory3.ConsentsMapper;
import app.di.factory3.PresenterFactory;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    public final HelperFactory sessionProvider;
    public final PresenterFactory storeProvider;

    public ProviderFactory(HelperFactory sessionProvider, PresenterFactory storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Despite its name, sessionProvider supplies the ConsentsRestStore and storeProvider
        // supplies the ConsentsMapper. Either cast throws ClassCastException if its provider
        // yields another type.
        ConsentsRestStore restStore = (ConsentsRestStore) this.sessionProvider.get();
        ConsentsMapper mapper = (ConsentsMapper) this.storeProvider.get();
        return new ConsentsRepositoryImpl(restStore, mapper);
    }
}
