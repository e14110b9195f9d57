/*
 * Dagger factory that builds a DeviceStore from the Context its provider supplies. Each get() call
 * asks the provider again and returns a new DeviceStore; nothing is cached here.
 */
package app.device4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * create does no work beyond using the given delegate as the context provider.
     */
    public static ContextFactory create(InstanceFactory providerDelegate) {
        return new ContextFactory(providerDelegate);
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();

        return new DeviceStore(context);
    }
}
