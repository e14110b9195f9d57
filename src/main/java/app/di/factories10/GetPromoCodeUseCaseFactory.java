/*
 * Dagger factory whose get() takes a KeyedFetcher from the stored provider and returns a new
 * GetPromoCodeUseCase built on it on every call.
 */
package app.di.factories10;

import cache.api.KeyedFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPromoCodeUseCaseFactory implements Factory {
    public final Provider<KeyedFetcher> provider;

    public GetPromoCodeUseCaseFactory(Provider<KeyedFetcher> provider2) {
        provider = provider2;
    }

    @Override
    public final Object get() {
        return new GetPromoCodeUseCase(provider.get());
    }
}
