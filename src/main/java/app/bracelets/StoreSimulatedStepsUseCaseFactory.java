/*
 * Builds a new StoreSimulatedStepsUseCase on every get() call, passing it the AppDataRepository
 * the provider yields at that moment.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreSimulatedStepsUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public StoreSimulatedStepsUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new StoreSimulatedStepsUseCase(provider.get());
    }

    /**
     * Same as the constructor; the provider is stored and not called until get() runs.
     */
    public static StoreSimulatedStepsUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new StoreSimulatedStepsUseCaseFactory(appDataRepositoryProvider);
    }

}
