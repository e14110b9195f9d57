/*
 * Hands out a new GetBraceletSettingsHandler on each get(), passing it the AppDataRepository the
 * stored provider returns at that moment.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletSettingsHandlerFactory implements Factory {

    public final Provider<AppDataRepository> provider;

    public GetBraceletSettingsHandlerFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletSettingsHandler(provider.get());
    }
}
