/*
 * Supplies GetHrvDataForPeriodUseCase instances, each wrapping the HRV repository that the held
 * provider returns on that get() call.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.HrvRepository;

public final class GetHrvDataForPeriodUseCaseFactory implements Factory<GetHrvDataForPeriodUseCase> {

    public final Provider<HrvRepository> provider;

    /**
     * Stores the provider without resolving it.
     */
    public GetHrvDataForPeriodUseCaseFactory(Provider<HrvRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetHrvDataForPeriodUseCase get() {
        // Failures from provider.get() propagate to the caller unchanged.
        return new GetHrvDataForPeriodUseCase(provider.get());
    }

    public static GetHrvDataForPeriodUseCaseFactory create(Provider<HrvRepository> provider) {
        return new GetHrvDataForPeriodUseCaseFactory(provider);
    }
}
