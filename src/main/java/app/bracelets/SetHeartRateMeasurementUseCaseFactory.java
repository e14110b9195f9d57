/*
 * Each get() constructs a new SetHeartRateMeasurementUseCase from the AppDataRepository the
 * provider returns at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetHeartRateMeasurementUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetHeartRateMeasurementUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetHeartRateMeasurementUseCase(provider.get());
    }

    /**
     * Static shortcut for the constructor; the provider is kept as given and read only in get().
     */
    public static SetHeartRateMeasurementUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new SetHeartRateMeasurementUseCaseFactory(appDataRepositoryProvider);
    }

}
