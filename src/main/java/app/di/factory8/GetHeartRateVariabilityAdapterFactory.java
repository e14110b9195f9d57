/*
 * Builds a GetHeartRateVariabilityAdapter over the health data repository each time get() is
 * called. The repository is fetched from the stored provider at call time.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import repository.HealthDataRepository;

public final class GetHeartRateVariabilityAdapterFactory implements Factory<GetHeartRateVariabilityAdapter> {

    public final Provider<HealthDataRepository> provider;

    public GetHeartRateVariabilityAdapterFactory(Provider<HealthDataRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetHeartRateVariabilityAdapter get() {
        // Two calls return two distinct adapters, even if the provider hands back the same
        // repository.
        return new GetHeartRateVariabilityAdapter(provider.get());
    }

    public static GetHeartRateVariabilityAdapterFactory create(Provider<HealthDataRepository> provider) {
        return new GetHeartRateVariabilityAdapterFactory(provider);
    }
}
