/*
 * Supplies a fresh GetAggregatedSleepSessionUseCase on each get call, built around the
 * HealthDataRepository the provider hands back at that moment; no instance is reused.
 */
package app.qualetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class ListFactory implements Factory {
    public final Provider<HealthDataRepository> repositoryProvider;

    public ListFactory(Provider<HealthDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Static shorthand for the constructor, with the same result.
     */
    public static ListFactory create(Provider<HealthDataRepository> provider) {
        return new ListFactory(provider);
    }

    @Override
    public final Object get() {
        HealthDataRepository healthDataRepository = this.repositoryProvider.get();
        return new GetAggregatedSleepSessionUseCase(healthDataRepository);
    }
}
