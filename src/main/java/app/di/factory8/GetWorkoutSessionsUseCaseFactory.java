/*
 * Supplies a new GetWorkoutSessionsUseCase on each get() call, wrapping the health data repository
 * returned by the held provider.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

/**
 * Typed as Factory<GetWorkoutSessionsUseCase>, so unlike the switching factories, callers get the
 * use case without a cast.
 */
public final class GetWorkoutSessionsUseCaseFactory implements Factory<GetWorkoutSessionsUseCase> {

    public final Provider<HealthDataRepository> provider;

    public GetWorkoutSessionsUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetWorkoutSessionsUseCase get() {
        return new GetWorkoutSessionsUseCase(provider.get());
    }

    public static GetWorkoutSessionsUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new GetWorkoutSessionsUseCaseFactory(provider);
    }
}
