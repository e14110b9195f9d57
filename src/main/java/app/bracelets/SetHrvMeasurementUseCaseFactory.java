/*
 * Creates a new SetHrvMeasurementUseCase on each get() call, taking its AppDataRepository from the
 * provider at that moment.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetHrvMeasurementUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetHrvMeasurementUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new SetHrvMeasurementUseCase(provider.get());
    }

    /**
     * Same as the constructor; no repository is fetched until get() is called.
     */
    public static SetHrvMeasurementUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new SetHrvMeasurementUseCaseFactory(appDataRepositoryProvider);
    }
}
