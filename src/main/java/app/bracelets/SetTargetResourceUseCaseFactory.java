/*
 * Factory that, on each get, asks the stored provider for an AppDataRepository and returns a new
 * SetTargetResourceUseCase built on it, so each call yields a separate instance; create only
 * forwards to the constructor.
 */
package app.bracelets;

import app.repository.AppDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetTargetResourceUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> repositoryProvider;

    public SetTargetResourceUseCaseFactory(Provider<AppDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static SetTargetResourceUseCaseFactory create(Provider<AppDataRepository> provider) {
        return new SetTargetResourceUseCaseFactory(provider);
    }

    @Override
    public final Object get() {
        return new SetTargetResourceUseCase(this.repositoryProvider.get());
    }
}
