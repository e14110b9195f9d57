/*
 * Builds GetWorkoutSessionHistoryUseCase objects from a health data repository provider. The
 * repository is resolved when get() runs, not when the factory is created.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class GetWorkoutSessionHistoryUseCaseFactory implements Factory<GetWorkoutSessionHistoryUseCase> {

    public final Provider<HealthDataRepository> provider;

    public GetWorkoutSessionHistoryUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetWorkoutSessionHistoryUseCase get() {
        // Each call returns a new use case, and nothing is kept between calls.
        return new GetWorkoutSessionHistoryUseCase(provider.get());
    }

    public static GetWorkoutSessionHistoryUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new GetWorkoutSessionHistoryUseCaseFactory(provider);
    }
}
