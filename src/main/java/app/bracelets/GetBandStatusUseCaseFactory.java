/*
 * Each get() call creates a new GetBandStatusUseCase around the AppDataRepository the provider
 * yields at that point.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBandStatusUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBandStatusUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBandStatusUseCase(provider.get());
    }

}
