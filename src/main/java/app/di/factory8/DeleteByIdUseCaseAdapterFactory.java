/*
 * Creates a DeleteByIdUseCaseAdapter over the water percentage history repository each time get()
 * is called. The repository is taken from the stored provider at that point.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.health.repository.WaterPercentageHistoryRepository;

public final class DeleteByIdUseCaseAdapterFactory implements Factory<DeleteByIdUseCaseAdapter> {

    public final Provider<WaterPercentageHistoryRepository> provider;

    public DeleteByIdUseCaseAdapterFactory(Provider<WaterPercentageHistoryRepository> repository) {
        this.provider = repository;
    }

    @Override
    public DeleteByIdUseCaseAdapter get() {
        // Any exception from provider.get() propagates unchanged, and no adapter is created.
        return new DeleteByIdUseCaseAdapter(provider.get());
    }

    public static DeleteByIdUseCaseAdapterFactory create(Provider<WaterPercentageHistoryRepository> provider) {
        return new DeleteByIdUseCaseAdapterFactory(provider);
    }
}
