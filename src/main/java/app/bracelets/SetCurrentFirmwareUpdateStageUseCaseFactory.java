/*
 * Hands out a new SetCurrentFirmwareUpdateStageUseCase on every get(), built from the
 * AppDataRepository the provider supplies at that call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetCurrentFirmwareUpdateStageUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetCurrentFirmwareUpdateStageUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetCurrentFirmwareUpdateStageUseCase(provider.get());
    }

    /**
     * Equivalent to the constructor; the provider is stored and only asked for a repository inside
     * get().
     */
    public static SetCurrentFirmwareUpdateStageUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new SetCurrentFirmwareUpdateStageUseCaseFactory(appDataRepositoryProvider);
    }

}
