package app.di.providers3;

import app.shared.data.DashboardActionSet;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new FetchHistoryWalkDataUseCase on every get(). Whether the DashboardActionSet is
 * shared depends on storeProvider alone.
 */
public final class StorageFactory implements Factory {
    public final Provider<DashboardActionSet> storeProvider;

    public StorageFactory(Provider<DashboardActionSet> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        DashboardActionSet store = storeProvider.get();
        return new FetchHistoryWalkDataUseCase(store);
    }

    public static StorageFactory create(Provider<DashboardActionSet> storeProvider) {
        return new StorageFactory(storeProvider);
    }
}
