/*
 * Dagger factory that, on each get(), takes a DashboardActionSet from its provider and wraps it in
 * a new FetchHistoryActivityDataUseCase.
 */
package app.di.providers3;

import app.shared.data.DashboardActionSet;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountStoreFactory implements Factory {
    public final Provider<DashboardActionSet> storeProvider;

    public AccountStoreFactory(Provider<DashboardActionSet> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The store is read at call time, not in the constructor, so whether calls share one store
        // depends on the injected provider.
        DashboardActionSet store = storeProvider.get();
        return new FetchHistoryActivityDataUseCase(store);
    }

    public static AccountStoreFactory create(Provider<DashboardActionSet> storeProvider) {
        return new AccountStoreFactory(storeProvider);
    }
}
