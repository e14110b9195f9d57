/*
 * Dagger factory that assembles a BandNavigator from four sources: a deep link navigator, a
 * context, a DeepLinkProvider built by TrackerFactory, and a store URL provider. Each get() asks
 * every source again and passes the results on.
 */
package bracelets.di;

import android.content.Context;

import app.navigation9.DeepLinkNavigator;
import app.repositories.StoreUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextAwareFactory implements Factory {
    public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
    public final Provider<StoreUrlProvider> storeUrlProviderProvider;
    public final TrackerFactory deepLinkProviderProvider;
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        DeepLinkNavigator navController = this.deepLinkNavigatorProvider.get();
        Context context = this.contextProvider.get();
        // TrackerFactory.get is typed as Object, so the cast is required; it holds because that
        // factory builds a DeepLinkProvider.
        DeepLinkProvider deepLinksProvider = (DeepLinkProvider) this.deepLinkProviderProvider.get();
        StoreUrlProvider webStoreUrlProvider = this.storeUrlProviderProvider.get();
        return new BandNavigator(navController, context, deepLinksProvider, webStoreUrlProvider);
    }

    /**
     * The parameters arrive in the order navigator, context, deep links, store URL.
     * deepLinkNavigatorProvider holds the navigator and storeUrlProviderProvider holds the store URL
     * source.
     */
    public ContextAwareFactory(Provider navControllerProvider, dagger.internal.InstanceFactory contextProvider, TrackerFactory deepLinksProvider, Provider provider) {
        this.deepLinkNavigatorProvider = navControllerProvider;
        // The context comes from an InstanceFactory, so every BandNavigator receives that one held
        // context.
        this.contextProvider = contextProvider;
        this.deepLinkProviderProvider = deepLinksProvider;
        this.storeUrlProviderProvider = provider;
    }
}
