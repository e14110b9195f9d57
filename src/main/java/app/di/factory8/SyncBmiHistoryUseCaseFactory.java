/*
 * Creates a SyncBmiHistoryUseCase on each get() call, around the BMI repository from the held
 * provider.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.repository.BmiRepository;

public final class SyncBmiHistoryUseCaseFactory implements Factory<SyncBmiHistoryUseCase> {

    public final Provider<BmiRepository> provider;

    public SyncBmiHistoryUseCaseFactory(Provider<BmiRepository> repository) {
        this.provider = repository;
    }

    @Override
    public SyncBmiHistoryUseCase get() {
        // Exceptions from provider.get() are not caught, so they reach the caller of get().
        return new SyncBmiHistoryUseCase(provider.get());
    }

    public static SyncBmiHistoryUseCaseFactory create(Provider<BmiRepository> provider) {
        return new SyncBmiHistoryUseCaseFactory(provider);
    }
}
