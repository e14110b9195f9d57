/*
 * Supplies a fresh GetSleepDataUseCase on each get call, built around the HealthDataRepository the
 * provider hands back at that moment; no instance is reused between calls.
 */
package app.qualetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class MapperFactory implements Factory {
    public final Provider<HealthDataRepository> repositoryProvider;

    public MapperFactory(Provider<HealthDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Static shorthand for the constructor, with the same result.
     */
    public static MapperFactory create(Provider<HealthDataRepository> provider) {
        return new MapperFactory(provider);
    }

    @Override
    public final Object get() {
        HealthDataRepository healthDataRepository = this.repositoryProvider.get();
        return new GetSleepDataUseCase(healthDataRepository);
    }
}
