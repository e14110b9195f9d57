/*
 * Dagger factory that combines two dependencies, an EntityCache and a PurchaseStateOverrider, into
 * a new GetPurchaseStateUseCase on each get() call.
 */
package app.di.factories10;

import cache.api.EntityCache;

import com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPurchaseStateUseCaseFactory implements Factory {
    public final Provider<EntityCache> provider;
    public final Provider<PurchaseStateOverrider> overriderProvider;

    public GetPurchaseStateUseCaseFactory(
            Provider<EntityCache> provider,
            Provider<PurchaseStateOverrider> overriderProvider) {
        this.provider = provider;
        this.overriderProvider = overriderProvider;
    }

    /**
     * Static shortcut equal to the constructor, taking the same two providers in the same order.
     */
    public static GetPurchaseStateUseCaseFactory create(
            Provider<EntityCache> provider,
            Provider<PurchaseStateOverrider> overriderProvider) {
        return new GetPurchaseStateUseCaseFactory(provider, overriderProvider);
    }

    @Override
    public final Object get() {
        // The cache provider is asked before the overrider provider, and the use case receives
        // them in that order.
        return new GetPurchaseStateUseCase(provider.get(), overriderProvider.get());
    }
}
