/*
 * Builds a new SetBrightnessLevelUseCase on each get() call around the AppDataRepository fetched
 * from the provider at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetBrightnessLevelUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetBrightnessLevelUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetBrightnessLevelUseCase(provider.get());
    }

}
