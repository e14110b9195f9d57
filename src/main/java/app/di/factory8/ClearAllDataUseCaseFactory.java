/*
 * Produces a new ClearAllDataUseCase on each get() call, backed by a Provider of the health data
 * repository.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

public final class ClearAllDataUseCaseFactory implements Factory<ClearAllDataUseCase> {

    public final Provider<HealthDataRepository> provider;

    public ClearAllDataUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    /**
     * Static entry point equivalent to the constructor. It does no validation, so a null provider
     * is only noticed when get() runs.
     */
    public static ClearAllDataUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new ClearAllDataUseCaseFactory(provider);
    }

    @Override
    public ClearAllDataUseCase get() {
        return new ClearAllDataUseCase(provider.get());
    }
}
