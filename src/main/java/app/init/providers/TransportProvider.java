/*
 * Dagger factory whose get builds a new BandSdkStore, with a new NoOpCallbacks, on every call.
 */
package app.init.providers;

import dagger.internal.Factory;

import app.system.NoOpCallbacks;

public final class TransportProvider implements Factory<BandSdkStore> {
    @Override
    public final BandSdkStore get() {
        return new BandSdkStore(new NoOpCallbacks());
    }
}
