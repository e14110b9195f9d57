/*
 * Supplies ResetHealthDataUseCase instances, each wrapping the health data repository obtained
 * from the stored provider at get() time.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class ResetHealthDataUseCaseFactory implements Factory<ResetHealthDataUseCase> {

    public final Provider<HealthDataRepository> provider;

    public ResetHealthDataUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public ResetHealthDataUseCase get() {
        return new ResetHealthDataUseCase(provider.get());
    }

    /**
     * Equivalent to new ResetHealthDataUseCaseFactory(provider), with no validation done.
     */
    public static ResetHealthDataUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new ResetHealthDataUseCaseFactory(provider);
    }
}
