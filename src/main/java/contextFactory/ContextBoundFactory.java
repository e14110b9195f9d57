/*
 * Builds a new NavContext on each get() from the current Context and DeepLinkNavigator.
 * ProxyFactory calls it to feed NavigatorHolder.
 */
package contextFactory;

import android.content.Context;

import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextBoundFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

    /**
     * The Context provider has to be an InstanceFactory, a Dagger provider that returns one preset
     * instance.
     */
    public ContextBoundFactory(InstanceFactory provider, Provider provider2) {
        this.contextProvider = provider;
        this.deepLinkNavigatorProvider = provider2;
    }

    @Override
    public final Object get() {
        return new NavContext(this.contextProvider.get(), this.deepLinkNavigatorProvider.get());
    }
}
