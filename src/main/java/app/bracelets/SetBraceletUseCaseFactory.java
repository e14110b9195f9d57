/*
 * Creates a new SetBraceletUseCase on every get() from the AppDataRepository the provider yields
 * at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetBraceletUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetBraceletUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetBraceletUseCase(provider.get());
    }

    /**
     * Static shortcut that calls the constructor with the same provider and does not resolve it.
     */
    public static SetBraceletUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new SetBraceletUseCaseFactory(appDataRepositoryProvider);
    }

}
