/*
 * Creates a ProcessHeartRateHistoryUseCase from the heart rate repository that the held provider
 * returns, building a new one on each get() call.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HeartRateRepository;

public final class ProcessHeartRateHistoryUseCaseFactory implements Factory<ProcessHeartRateHistoryUseCase> {

    public final Provider<HeartRateRepository> provider;

    public ProcessHeartRateHistoryUseCaseFactory(Provider<HeartRateRepository> repository) {
        this.provider = repository;
    }

    @Override
    public ProcessHeartRateHistoryUseCase get() {
        // The provider lookup happens here on every call and never in the constructor.
        return new ProcessHeartRateHistoryUseCase(provider.get());
    }

    public static ProcessHeartRateHistoryUseCaseFactory create(Provider<HeartRateRepository> provider) {
        return new ProcessHeartRateHistoryUseCaseFactory(provider);
    }
}
