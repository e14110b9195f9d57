/*
 * Creates a GetDataByPeriodUseCaseAdapter once per get() call, around the health data repository
 * from the held provider.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

public final class GetDataByPeriodUseCaseAdapterFactory implements Factory<GetDataByPeriodUseCaseAdapter> {

    public final Provider<HealthDataRepository> provider;

    public GetDataByPeriodUseCaseAdapterFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetDataByPeriodUseCaseAdapter get() {
        // The repository is looked up here on each call, so constructing the factory never calls
        // the provider.
        return new GetDataByPeriodUseCaseAdapter(provider.get());
    }

    public static GetDataByPeriodUseCaseAdapterFactory create(Provider<HealthDataRepository> provider) {
        return new GetDataByPeriodUseCaseAdapterFactory(provider);
    }
}
