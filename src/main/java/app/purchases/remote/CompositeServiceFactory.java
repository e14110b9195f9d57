/*
 * Builds a new remote purchases store on each get by pulling a REST store, a store from
 * ConfigFactory and a scenario dispatcher, in that order, and combining them.
 */
package app.purchases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import scenario.ScenarioDispatcher;

public final class CompositeServiceFactory implements Factory {
    public final Provider<ScenarioDispatcher> clientProvider;
    public final Provider<PurchasesRestStore> serviceProvider;
    public final ConfigFactory configFactory;

    public CompositeServiceFactory(Provider serviceProvider, ConfigFactory configFactory, Provider clientProvider) {
        this.serviceProvider = serviceProvider;
        this.configFactory = configFactory;
        this.clientProvider = clientProvider;
    }

    /**
     * RepositoryFactory is accepted here because a dagger Factory is itself a Provider, so its get
     * supplies each PurchasesRestStore.
     */
    public static CompositeServiceFactory create(RepositoryFactory serviceProvider, ConfigFactory configFactory, Provider clientProvider) {
        return new CompositeServiceFactory(serviceProvider, configFactory, clientProvider);
    }

    @Override
    public final Object get() {
        PurchasesRestStore restStore = this.serviceProvider.get();
        // The cast holds because ConfigFactory.get() always returns a MiriLorStore.
        MiriLorStore simulatorStore = (MiriLorStore) this.configFactory.get();
        ScenarioDispatcher dispatcher = this.clientProvider.get();
        // Each call creates a fresh PurchasesRemoteStoreImpl, and since ConfigFactory builds a new
        // MiriLorStore per get, no store instance is shared between results.
        return new PurchasesRemoteStoreImpl(restStore, simulatorStore, dispatcher);
    }
}
