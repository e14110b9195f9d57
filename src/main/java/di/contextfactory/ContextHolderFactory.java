/*
 * Dagger factory that builds a new ContextHolder on every get() call, wrapping the Context taken
 * from the injected provider at that moment.
 */
package di.contextfactory;

import android.content.Context;

import app.context4.ContextHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextHolderFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextHolderFactory(InstanceFactory providerDelegate) {
        this.contextProvider = providerDelegate;
    }

    @Override
    public final Object get() {
        // The Context is fetched on each call, not at construction, so every holder gets whatever
        // the provider returns at that time.
        Context context = this.contextProvider.get();
        return new ContextHolder(context);
    }
}
