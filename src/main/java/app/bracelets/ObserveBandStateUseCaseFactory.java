/*
 * Each get() constructs a new ObserveBandStateUseCase over the AppDataRepository returned by the
 * provider at that call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveBandStateUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public ObserveBandStateUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new ObserveBandStateUseCase(provider.get());
    }

}
