/*
 * Dagger factory that, on each get call, reads a Context from the stored provider and wraps it in
 * a new ContextService, so separate calls never share a service instance.
 */
package app.context2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {

    public final Provider<Context> contextProvider;

    public ContextFactory(InstanceFactory providerDelegate) {
        this.contextProvider = providerDelegate;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ContextService contextService;
        contextService = new ContextService(context);
        return contextService;
    }
}
