/*
 * Produces SaveHrvDataUseCase instances over the health data repository, resolving the repository
 * from the provider on every get() call.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

public final class SaveHrvDataUseCaseFactory implements Factory<SaveHrvDataUseCase> {

    public final Provider<HealthDataRepository> provider;

    public SaveHrvDataUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public SaveHrvDataUseCase get() {
        // Builds a new use case on each call, and repeated calls never reuse one.
        return new SaveHrvDataUseCase(provider.get());
    }

    public static SaveHrvDataUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new SaveHrvDataUseCaseFactory(provider);
    }
}
