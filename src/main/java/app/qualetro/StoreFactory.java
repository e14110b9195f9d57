/*
 * Supplies a fresh SyncSleepSessionHistoryUseCase on each get call, built around the
 * HealthDataRepository the provider returns at that call; nothing is cached here.
 */
package app.qualetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class StoreFactory implements Factory {
    public final Provider<HealthDataRepository> repositoryProvider;

    public StoreFactory(Provider<HealthDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Static shorthand for the constructor, with the same result.
     */
    public static StoreFactory create(Provider<HealthDataRepository> provider) {
        return new StoreFactory(provider);
    }

    @Override
    public final Object get() {
        HealthDataRepository healthDataRepository = this.repositoryProvider.get();
        return new SyncSleepSessionHistoryUseCase(healthDataRepository);
    }
}
