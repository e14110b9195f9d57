/*
 * Supplies AggregatedWeightUseCase instances to the dependency graph. Each one is built around the
 * weight repository that the stored provider yields when get() is called.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.WeightRepository;

public final class AggregatedWeightUseCaseFactory implements Factory<AggregatedWeightUseCase> {

    public final Provider<WeightRepository> provider;

    public AggregatedWeightUseCaseFactory(Provider<WeightRepository> repository) {
        this.provider = repository;
    }

    @Override
    public AggregatedWeightUseCase get() {
        // Each call constructs a fresh use case, and nothing is cached between calls.
        return new AggregatedWeightUseCase(provider.get());
    }

    public static AggregatedWeightUseCaseFactory create(Provider<WeightRepository> provider) {
        return new AggregatedWeightUseCaseFactory(provider);
    }
}
