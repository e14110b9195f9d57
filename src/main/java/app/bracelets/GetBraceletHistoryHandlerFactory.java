/*
 * Creates a new GetBraceletHistoryHandler for every get() call, built from the AppDataRepository
 * supplied by the provider at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletHistoryHandlerFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBraceletHistoryHandlerFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletHistoryHandler(provider.get());
    }

}
