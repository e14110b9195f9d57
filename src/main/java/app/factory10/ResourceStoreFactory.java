/*
 * Dagger factory that builds a new ResourceStore on every get() from a Resources provider and a
 * DeepLinkNavigator provider. The navigator is fetched first but passed second to the constructor.
 */
package app.factory10;

import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceStoreFactory implements Factory {

    public final Provider<DeepLinkNavigator> config;
    public final Provider<Resources> resources;

    public ResourceStoreFactory(Provider<DeepLinkNavigator> configProvider, Provider<Resources> resourcesProvider) {
        this.config = configProvider;
        this.resources = resourcesProvider;
    }

    /**
     * create only forwards its arguments, and the ResourcesFactory serves as the Resources
     * provider.
     */
    public static ResourceStoreFactory create(Provider configProvider, ResourcesFactory resourcesFactory) {
        return new ResourceStoreFactory(configProvider, resourcesFactory);
    }

    @Override
    public final Object get() {
        DeepLinkNavigator navigator = this.config.get();
        return new ResourceStore(this.resources.get(), navigator);
    }
}
