/*
 * Exposes ZaldeVioHistoryUseCase to the dependency graph as a typed Factory, backed by a provider
 * of the BMI repository.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.repository.BmiRepository;

/**
 * Each get() fetches the BMI repository from the provider and builds a new
 * ZaldeVioHistoryUseCase.
 */
public final class ZaldeVioHistoryUseCaseFactory implements Factory<ZaldeVioHistoryUseCase> {

    public final Provider<BmiRepository> provider;

    public ZaldeVioHistoryUseCaseFactory(Provider<BmiRepository> repository) {
        this.provider = repository;
    }

    @Override
    public ZaldeVioHistoryUseCase get() {
        return new ZaldeVioHistoryUseCase(provider.get());
    }

    /**
     * Equivalent to the constructor. The provider is kept as given, so a null one fails only when
     * get() runs.
     */
    public static ZaldeVioHistoryUseCaseFactory create(Provider<BmiRepository> provider) {
        return new ZaldeVioHistoryUseCaseFactory(provider);
    }
}
