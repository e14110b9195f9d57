/*
 * Dagger factory that fetches a LocalPurchaseValuesSource from its provider on each get and wraps
 * it in a new GetRemoteConfigsUseCase. Nothing is cached between calls.
 */
package dagger.factory.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import purchases.LocalPurchaseValuesSource;

public final class ExporterFactory implements Factory {
    public final Provider<LocalPurchaseValuesSource> provider;

    public ExporterFactory(Provider<LocalPurchaseValuesSource> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        LocalPurchaseValuesSource dataSource = this.provider.get();
        return new GetRemoteConfigsUseCase(dataSource);
    }
}
