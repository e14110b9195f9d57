/*
 * Dagger factory that builds a new GetBillingCountryCodeUseCase around an EntityCache drawn from
 * the stored provider on each get() call.
 */
package app.di.factories10;

import cache.api.EntityCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBillingCountryCodeUseCaseFactory implements Factory {
    public final Provider<EntityCache> provider;

    public GetBillingCountryCodeUseCaseFactory(Provider<EntityCache> provider) {
        this.provider = provider;
    }

    /**
     * Static shortcut equal to calling the constructor, so wiring code can obtain the factory
     * without using new.
     */
    public static GetBillingCountryCodeUseCaseFactory create(Provider<EntityCache> provider) {
        return new GetBillingCountryCodeUseCaseFactory(provider);
    }

    @Override
    public final Object get() {
        return new GetBillingCountryCodeUseCase(provider.get());
    }
}
