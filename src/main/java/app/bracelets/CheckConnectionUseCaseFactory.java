/*
 * Each get() builds a new CheckConnectionUseCase over the AppDataRepository obtained from the
 * provider at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckConnectionUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public CheckConnectionUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new CheckConnectionUseCase(provider.get());
    }

}
