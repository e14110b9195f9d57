/*
 * Creates a new BraceletsCountFlowProvider on each get() call, built from the AppDataRepository
 * fetched from the stored provider at that moment.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletsCountFlowProviderFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public BraceletsCountFlowProviderFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new BraceletsCountFlowProvider(provider.get());
    }

    /**
     * Static alternative to the constructor; it wraps the same provider without calling it or
     * adding checks.
     */
    public static BraceletsCountFlowProviderFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new BraceletsCountFlowProviderFactory(appDataRepositoryProvider);
    }
}
