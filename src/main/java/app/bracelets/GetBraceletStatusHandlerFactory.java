/*
 * Builds a new GetBraceletStatusHandler on every get() from the AppDataRepository the provider
 * yields at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletStatusHandlerFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBraceletStatusHandlerFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletStatusHandler(provider.get());
    }

    /**
     * Static shortcut for the constructor; it stores the provider without calling it.
     */
    public static GetBraceletStatusHandlerFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new GetBraceletStatusHandlerFactory(appDataRepositoryProvider);
    }

}
