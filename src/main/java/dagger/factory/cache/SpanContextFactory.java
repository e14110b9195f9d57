/*
 * Dagger factory that fetches a LocalPurchaseValuesSource from its provider on each get and builds
 * a new GetLocalPurchaseValuesUseCase around it, so every call returns a separate instance.
 */
package dagger.factory.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import purchases.LocalPurchaseValuesSource;

public final class SpanContextFactory implements Factory {
    public final Provider<LocalPurchaseValuesSource> provider;

    public SpanContextFactory(Provider<LocalPurchaseValuesSource> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        LocalPurchaseValuesSource dataSource = this.provider.get();
        return new GetLocalPurchaseValuesUseCase(dataSource);
    }
}
