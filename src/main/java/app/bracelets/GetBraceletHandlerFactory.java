/*
 * Each get() builds a new GetBraceletHandler from the AppDataRepository the provider returns at
 * that call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletHandlerFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBraceletHandlerFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletHandler(provider.get());
    }

}
