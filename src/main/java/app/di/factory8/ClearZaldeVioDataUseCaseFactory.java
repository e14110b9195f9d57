/*
 * Supplies ClearZaldeVioDataUseCase to the dependency graph from an HRV repository provider. It is
 * typed as Factory<ClearZaldeVioDataUseCase>, so callers need no cast.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.HrvRepository;

/**
 * Each get() fetches the HRV repository from the provider and builds a new
 * ClearZaldeVioDataUseCase.
 */
public final class ClearZaldeVioDataUseCaseFactory implements Factory<ClearZaldeVioDataUseCase> {

    public final Provider<HrvRepository> provider;

    public ClearZaldeVioDataUseCaseFactory(Provider<HrvRepository> repository) {
        this.provider = repository;
    }

    @Override
    public ClearZaldeVioDataUseCase get() {
        return new ClearZaldeVioDataUseCase(provider.get());
    }

    /**
     * Equivalent to the constructor. The provider is stored as given and is not checked for null.
     */
    public static ClearZaldeVioDataUseCaseFactory create(Provider<HrvRepository> provider) {
        return new ClearZaldeVioDataUseCaseFactory(provider);
    }
}
