/*
 * Produces GetWorkoutsFlowUseCase instances, each built on the heart rate repository that the
 * stored provider returns when get() is called.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HeartRateRepository;

public final class GetWorkoutsFlowUseCaseFactory implements Factory<GetWorkoutsFlowUseCase> {

    public final Provider<HeartRateRepository> provider;

    /**
     * Keeps the provider as given. A null argument is accepted here and fails later in get().
     */
    public GetWorkoutsFlowUseCaseFactory(Provider<HeartRateRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetWorkoutsFlowUseCase get() {
        return new GetWorkoutsFlowUseCase(provider.get());
    }

    public static GetWorkoutsFlowUseCaseFactory create(Provider<HeartRateRepository> provider) {
        return new GetWorkoutsFlowUseCaseFactory(provider);
    }
}
