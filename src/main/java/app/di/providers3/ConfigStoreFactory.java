/*
 * Dagger factory that turns the DashboardActionSet from its provider into a fresh
 * FetchHistoryImuDataUseCase on every get() call.
 */
package app.di.providers3;

import app.shared.data.DashboardActionSet;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigStoreFactory implements Factory {
    public final Provider<DashboardActionSet> storeProvider;

    public ConfigStoreFactory(Provider<DashboardActionSet> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The constructor only keeps the provider, so resolving the store is deferred to this line
        // and repeated on each call.
        DashboardActionSet store = storeProvider.get();
        return new FetchHistoryImuDataUseCase(store);
    }

    public static ConfigStoreFactory create(Provider<DashboardActionSet> storeProvider) {
        return new ConfigStoreFactory(storeProvider);
    }
}
