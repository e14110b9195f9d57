/*
 * Deferred client factory: each invoke asks ClientProvider.Builder.build for a client using
 * ClientProvider.DEFAULT and the context of the held HealthConnectClientWrapper, read at call
 * time.
 */
package app.cache.factory2;

import app.clients.ClientProvider;

import kotlin.jvm.functions.Function0;

public final class CacheSupplier implements Function0 {
    public final HealthConnectClientWrapper source;

    public CacheSupplier(HealthConnectClientWrapper healthConnectClientWrapper) {
        this.source = healthConnectClientWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ClientProvider.Builder.build(ClientProvider.DEFAULT, this.source.context);
    }
}
