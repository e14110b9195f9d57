/*
 * Dagger factory for ConsentNavigator. On each get() it asks the navigator provider, the context
 * provider and the CacheProviderFactory for fresh values, so each navigator gets its own
 * WebAppLinkProvider. The constructor takes navigator, context and cache in that order, and create
 * passes them on in the same order.
 */
package app.consent.nav;

import android.content.Context;

import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class SessionFactory implements Factory {
    public final CacheProviderFactory cacheFactory;
    public final Provider<Context> contextProvider;
    public final Provider<DeepLinkNavigator> navigatorProvider;

    public SessionFactory(Provider<DeepLinkNavigator> navigatorProvider, Provider<Context> contextProvider, CacheProviderFactory cacheFactory) {
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
        this.cacheFactory = cacheFactory;
    }

    public static SessionFactory create(Provider<DeepLinkNavigator> navigatorProvider, InstanceFactory contextProvider, CacheProviderFactory cacheFactory) {
        return new SessionFactory(navigatorProvider, contextProvider, cacheFactory);
    }

    @Override
    public Object get() {
        // The cast holds because CacheProviderFactory.get always returns a WebAppLinkProvider.
        return new ConsentNavigator(this.navigatorProvider.get(), this.contextProvider.get(), (WebAppLinkProvider) this.cacheFactory.get());
    }
}
