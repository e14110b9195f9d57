/*
 * Supplies WeightHistoryQueryUseCase instances built on the water percentage history repository,
 * which the stored provider yields when get() runs.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.health.repository.WaterPercentageHistoryRepository;

public final class WeightHistoryQueryUseCaseFactory implements Factory<WeightHistoryQueryUseCase> {

    public final Provider<WaterPercentageHistoryRepository> provider;

    public WeightHistoryQueryUseCaseFactory(Provider<WaterPercentageHistoryRepository> repository) {
        this.provider = repository;
    }

    @Override
    public WeightHistoryQueryUseCase get() {
        // The repository is resolved per call, so constructing the factory never calls the
        // provider.
        return new WeightHistoryQueryUseCase(provider.get());
    }

    public static WeightHistoryQueryUseCaseFactory create(Provider<WaterPercentageHistoryRepository> provider) {
        return new WeightHistoryQueryUseCaseFactory(provider);
    }
}
