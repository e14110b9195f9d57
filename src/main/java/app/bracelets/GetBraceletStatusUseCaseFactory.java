/*
 * Creates a new GetBraceletStatusUseCase on each get() call from the AppDataRepository fetched
 * from the provider at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletStatusUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBraceletStatusUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletStatusUseCase(provider.get());
    }

    /**
     * Equivalent to the constructor; the provider is kept and only read when get() runs.
     */
    public static GetBraceletStatusUseCaseFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new GetBraceletStatusUseCaseFactory(appDataRepositoryProvider);
    }

}
