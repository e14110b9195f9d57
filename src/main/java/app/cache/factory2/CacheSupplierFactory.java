/*
 * Dagger factory that builds a new HealthConnectClientWrapper on every get(), pulling a Context
 * from one provider and a status provider from StatusProviderSupplier at that moment.
 */
package app.cache.factory2;

import android.content.Context;

import app.healthconnect.impl.StatusProviderSupplier;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class CacheSupplierFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final StatusProviderSupplier cacheProvider;

    public CacheSupplierFactory(Provider<Context> contextProvider, StatusProviderSupplier cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    public static CacheSupplierFactory create(InstanceFactory contextProvider, StatusProviderSupplier cacheProvider) {
        return new CacheSupplierFactory(contextProvider, cacheProvider);
    }

    @Override
    public final Object get() {
        // The cast assumes the supplier yields a HealthConnectStatusProvider; any other type
        // throws ClassCastException here.
        return new HealthConnectClientWrapper(this.contextProvider.get(), (HealthConnectStatusProvider) this.cacheProvider.get());
    }
}
