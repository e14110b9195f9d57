/*
 * Returns a new BraceletsFetch on every get(), built from the AppDataRepository the stored
 * provider supplies at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletsFetchFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public BraceletsFetchFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new BraceletsFetch(provider.get());
    }
}
