/*
 * Builds a LoginToDeviceUseCase from two dependencies, an AppDataRepository and a
 * TrainingsRepositoryImpl, each fetched from its own provider on every get() call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginToDeviceUseCaseFactory
implements Factory {
    public final Provider<AppDataRepository> provider;
    public final Provider<TrainingsRepositoryImpl> trainingsRepositoryProvider;

    public LoginToDeviceUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider, Provider<TrainingsRepositoryImpl> trainingsRepositoryProvider) {
        this.provider = appDataRepositoryProvider;
        this.trainingsRepositoryProvider = trainingsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so on each call the AppDataRepository provider
        // is queried before the trainings provider.
        return new LoginToDeviceUseCase(this.provider.get(), this.trainingsRepositoryProvider.get());
    }
}
