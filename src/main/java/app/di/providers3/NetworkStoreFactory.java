/*
 * Dagger factory that resolves a DashboardActionSet per get() call and returns a new
 * FetchHistoryTemperatureDataUseCase built on it.
 */
package app.di.providers3;

import app.shared.data.DashboardActionSet;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkStoreFactory implements Factory {
    public final Provider<DashboardActionSet> storeProvider;

    public NetworkStoreFactory(Provider<DashboardActionSet> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The store is fetched here, not held in a field, so a later call may receive a different
        // store if the provider is unscoped.
        DashboardActionSet store = storeProvider.get();
        return new FetchHistoryTemperatureDataUseCase(store);
    }

    public static NetworkStoreFactory create(Provider<DashboardActionSet> storeProvider) {
        return new NetworkStoreFactory(storeProvider);
    }
}
