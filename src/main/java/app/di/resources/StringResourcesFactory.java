/*
 * Dagger factory that assembles an AppNavigator from resources, a deep-link navigator and a
 * context. Each is fetched from its provider on every get(), so each call makes a new navigator.
 */
package app.di.resources;

import android.content.Context;
import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class StringResourcesFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<DeepLinkNavigator> navigatorProvider;
    public final Provider<Resources> resourcesProvider;

    /**
     * Arguments arrive in a different order from the AppNavigator constructor: the instance
     * factory supplies the context, the plain provider the deep-link navigator, and the resources
     * factory the resources.
     */
    public StringResourcesFactory(InstanceFactory instanceFactory, Provider provider, ResourcesFactory resourcesFactory) {
        this.resourcesProvider = resourcesFactory;
        this.navigatorProvider = provider;
        this.contextProvider = instanceFactory;
    }

    @Override
    public final Object get() {
        // Providers are queried resources first, then navigator, then context; any side effects of
        // those providers happen in that order.
        Resources resources = this.resourcesProvider.get();
        DeepLinkNavigator deepLinkNavigator = this.navigatorProvider.get();
        Context context = this.contextProvider.get();
        return new AppNavigator(context, resources, deepLinkNavigator);
    }
}
