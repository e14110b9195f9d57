/*
 * Each get() builds a new UpdateStepsWithLocalStoreAction from the AppDataRepository the provider
 * yields at that call; the constructor only stores the provider.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateStepsWithLocalStoreActionFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public UpdateStepsWithLocalStoreActionFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new UpdateStepsWithLocalStoreAction(provider.get());
    }

}
