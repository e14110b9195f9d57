/*
 * Dagger factory that builds a new ContextService on each get(). The ContextService wraps the
 * context held by an InstanceFactory, which hands back the same object each time.
 */
package app.di.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextFactory(InstanceFactory provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new ContextService(this.contextProvider.get());
    }
}
