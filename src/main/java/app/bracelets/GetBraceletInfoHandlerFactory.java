/*
 * Every get() yields a new GetBraceletInfoHandler over the AppDataRepository the provider returns
 * at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletInfoHandlerFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBraceletInfoHandlerFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletInfoHandler(provider.get());
    }

}
