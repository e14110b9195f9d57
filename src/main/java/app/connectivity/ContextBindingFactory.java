/*
 * Dagger factory that stores a Context provider and, on each get call, builds a new
 * ConnectivityStatus from the Context that provider returns.
 */
package app.connectivity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextBindingFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextBindingFactory(InstanceFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ConnectivityStatus(this.contextProvider.get());
    }
}
