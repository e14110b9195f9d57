/*
 * Every get() builds a new SetVibrationLevelUseCase over the AppDataRepository fetched from the
 * provider at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetVibrationLevelUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetVibrationLevelUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetVibrationLevelUseCase(provider.get());
    }

    /**
     * Static shortcut for the constructor; the provider is only read inside get().
     */
    public static SetVibrationLevelUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new SetVibrationLevelUseCaseFactory(appDataRepositoryProvider);
    }

}
