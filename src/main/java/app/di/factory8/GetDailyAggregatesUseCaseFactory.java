/*
 * Supplies GetDailyAggregatesUseCase objects, each wrapping the health data repository that the
 * stored provider returns when get() runs.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import repository.HealthDataRepository;

public final class GetDailyAggregatesUseCaseFactory implements Factory<GetDailyAggregatesUseCase> {

    public final Provider<HealthDataRepository> provider;

    public GetDailyAggregatesUseCaseFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetDailyAggregatesUseCase get() {
        return new GetDailyAggregatesUseCase(provider.get());
    }

    /**
     * Static counterpart of the constructor, with identical behaviour and no null check.
     */
    public static GetDailyAggregatesUseCaseFactory create(Provider<HealthDataRepository> provider) {
        return new GetDailyAggregatesUseCaseFactory(provider);
    }
}
