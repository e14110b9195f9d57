/*
 * Supplies a fresh ClearAllSleepSessionUseCase on each get call, built around whatever
 * HealthDataRepository the provider returns at that call; nothing is cached here.
 */
package app.qualetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthdata.HealthDataRepository;

public final class ItemFactory implements Factory {
    public final Provider<HealthDataRepository> repositoryProvider;

    public ItemFactory(Provider<HealthDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Static shorthand for the constructor, with the same result.
     */
    public static ItemFactory create(Provider<HealthDataRepository> provider) {
        return new ItemFactory(provider);
    }

    @Override
    public final Object get() {
        HealthDataRepository healthDataRepository = this.repositoryProvider.get();
        return new ClearAllSleepSessionUseCase(healthDataRepository);
    }
}
