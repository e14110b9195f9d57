/*
 * Builds SingleDateUseCase instances from a weight repository provider, fetching the repository
 * each time get() is called.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.WeightRepository;

public final class SingleDateUseCaseFactory implements Factory<SingleDateUseCase> {

    public final Provider<WeightRepository> provider;

    public SingleDateUseCaseFactory(Provider<WeightRepository> repository) {
        this.provider = repository;
    }

    @Override
    public SingleDateUseCase get() {
        // Each call yields a distinct use case. Calls may still share one repository if the
        // provider returns the same one.
        return new SingleDateUseCase(provider.get());
    }

    public static SingleDateUseCaseFactory create(Provider<WeightRepository> provider) {
        return new SingleDateUseCaseFactory(provider);
    }
}
