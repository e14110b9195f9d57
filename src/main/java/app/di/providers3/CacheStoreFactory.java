/*
 * Dagger factory whose get() reads a DashboardActionSet from the stored provider and returns a new
 * FetchHistoryHealthDataUseCase around it.
 */
package app.di.providers3;

import app.shared.data.DashboardActionSet;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CacheStoreFactory implements Factory {
    public final Provider<DashboardActionSet> storeProvider;

    public CacheStoreFactory(Provider<DashboardActionSet> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider again, so the use case holds whatever store the provider
        // hands out at that moment.
        DashboardActionSet store = storeProvider.get();
        return new FetchHistoryHealthDataUseCase(store);
    }

    public static CacheStoreFactory create(Provider<DashboardActionSet> storeProvider) {
        return new CacheStoreFactory(storeProvider);
    }
}
