/*
 * Creates a new GetRecentHrvDataUseCase per get() call, each built on the HRV repository obtained
 * from the stored provider.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.HrvRepository;

public final class GetRecentHrvDataUseCaseFactory implements Factory<GetRecentHrvDataUseCase> {

    public final Provider<HrvRepository> provider;

    public GetRecentHrvDataUseCaseFactory(Provider<HrvRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetRecentHrvDataUseCase get() {
        return new GetRecentHrvDataUseCase(provider.get());
    }

    /**
     * Same as the constructor: a static entry point that performs no checks.
     */
    public static GetRecentHrvDataUseCaseFactory create(Provider<HrvRepository> provider) {
        return new GetRecentHrvDataUseCaseFactory(provider);
    }
}
