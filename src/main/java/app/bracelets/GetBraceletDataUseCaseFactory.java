/*
 * Constructs a new GetBraceletDataUseCase on each get() call, taking the AppDataRepository from
 * the provider at call time rather than at construction.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletDataUseCaseFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public GetBraceletDataUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        this.provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletDataUseCase(provider.get());
    }
}
