/*
 * Creates a new StoreHrvDataUseCase on each get() from the AppDataRepository the provider returns
 * at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreHrvDataUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public StoreHrvDataUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new StoreHrvDataUseCase(provider.get());
    }

    /**
     * Static shortcut that only calls the constructor with the given provider.
     */
    public static StoreHrvDataUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new StoreHrvDataUseCaseFactory(appDataRepositoryProvider);
    }

}
