/*
 * Creates a new ClearStepsDataUseCase on each get() call from the AppDataRepository the provider
 * yields at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearStepsDataUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public ClearStepsDataUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new ClearStepsDataUseCase(provider.get());
    }

    /**
     * Static shortcut that only calls the constructor with the given provider; the provider is not
     * called here.
     */
    public static ClearStepsDataUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new ClearStepsDataUseCaseFactory(appDataRepositoryProvider);
    }

}
