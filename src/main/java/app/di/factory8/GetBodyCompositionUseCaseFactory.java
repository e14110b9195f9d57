/*
 * Wraps a weight repository provider. Each get() call returns a new GetBodyCompositionUseCase
 * built around the repository that provider yields.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.WeightRepository;

public final class GetBodyCompositionUseCaseFactory implements Factory<GetBodyCompositionUseCase> {

    public final Provider<WeightRepository> provider;

    public GetBodyCompositionUseCaseFactory(Provider<WeightRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetBodyCompositionUseCase get() {
        // No caching: each call constructs a new use case.
        return new GetBodyCompositionUseCase(provider.get());
    }

    public static GetBodyCompositionUseCaseFactory create(Provider<WeightRepository> provider) {
        return new GetBodyCompositionUseCaseFactory(provider);
    }
}
