/*
 * A Dagger factory whose kind picks the product. Kind 0, set by createFromComponent, turns a
 * Context from the provider into a new DeviceIdleChecker. Any other kind, set by createFromLazy,
 * turns a pixel API object into a new conversions holder. Each get() call builds a fresh instance.
 */
package app.device3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import purchaseapi.FacebookPixelApi;
import app.purchases.remote.FbConversionsHolder;

public final class ContextFactory implements Factory {
    public final Provider provider;
    // Selects which object get() builds from the provider.
    public final int kind;

    public ContextFactory(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    public static ContextFactory createFromComponent(InstanceFactory contextProvider) {
        return new ContextFactory(contextProvider, 0);
    }

    public static ContextFactory createFromLazy(Provider provider) {
        return new ContextFactory(provider, 1);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Casting the result to Context throws ClassCastException if the provider was
                // built for the other kind.
                Object obj = ((Provider) this.provider).get();
                return new DeviceIdleChecker((Context) obj);
            default:
                Object obj2 = ((Provider) this.provider).get();
                return new FbConversionsHolder((FacebookPixelApi) obj2);
        }
    }
}
