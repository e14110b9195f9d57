/*
 * Dagger factory whose get() takes an EntityCache from the stored provider and returns a new
 * GetActivePurchasesUseCase wrapping it on every call.
 */
package app.di.factories10;

import cache.api.EntityCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivePurchasesUseCaseFactory implements Factory {
    public final Provider<EntityCache> provider;

    public GetActivePurchasesUseCaseFactory(Provider<EntityCache> provider2) {
        provider = provider2;
    }

    @Override
    public final Object get() {
        return new GetActivePurchasesUseCase(provider.get());
    }
}
