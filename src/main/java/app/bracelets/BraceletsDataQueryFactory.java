/*
 * Each get() call constructs a new BraceletsDataQuery around the AppDataRepository the provider
 * yields at that time. The create helper is only a static shortcut for the constructor and keeps
 * no instance of its own.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletsDataQueryFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public BraceletsDataQueryFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new BraceletsDataQuery(provider.get());
    }

    public static BraceletsDataQueryFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new BraceletsDataQueryFactory(appDataRepositoryProvider);
    }

}
