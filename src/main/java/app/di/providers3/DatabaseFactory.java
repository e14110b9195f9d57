/*
 * Dagger factory that builds a new FetchHistoryPpgDataUseCase on each get(), passing it the
 * DashboardActionSet the provider supplies.
 */
package app.di.providers3;

import app.shared.data.DashboardActionSet;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseFactory implements Factory {
    public final Provider<DashboardActionSet> storeProvider;

    public DatabaseFactory(Provider<DashboardActionSet> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The provider is resolved per call rather than once, so any scoping of the store is left
        // to the provider.
        DashboardActionSet store = storeProvider.get();
        return new FetchHistoryPpgDataUseCase(store);
    }

    public static DatabaseFactory create(Provider<DashboardActionSet> storeProvider) {
        return new DatabaseFactory(storeProvider);
    }
}
