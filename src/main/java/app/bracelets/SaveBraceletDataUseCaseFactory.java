/*
 * Returns a new SaveBraceletDataUseCase on each get() call, built from the AppDataRepository the
 * provider supplies at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveBraceletDataUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SaveBraceletDataUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SaveBraceletDataUseCase(provider.get());
    }

}
