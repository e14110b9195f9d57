/*
 * Every get() creates a new SaveNotificationsFilterUseCase from the AppDataRepository the provider
 * returns at call time; nothing is resolved in the constructor.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveNotificationsFilterUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SaveNotificationsFilterUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SaveNotificationsFilterUseCase(provider.get());
    }

}
