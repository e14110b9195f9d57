/*
 * Combines a DeepLinkNavigator provider and a Resources provider into a new NavigationHolder on
 * each get call; ConfigPairFactory then pairs that holder with policy config.
 */
package di.factories2;

import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceWrapperFactory implements Factory {
    public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
    public final Provider<Resources> resourcesProvider;

    public ResourceWrapperFactory(Provider client, ResourcesFactory resources) {
        // The navigator provider is taken first here, but the NavigationHolder constructor
        // receives resources first and the navigator second.
        this.deepLinkNavigatorProvider = client;
        // The ResourcesFactory is stored as an Provider of Resources, so it must also be an Provider.
        this.resourcesProvider = resources;
    }

    @Override
    public final Object get() {
        DeepLinkNavigator deepLinkNavigator = this.deepLinkNavigatorProvider.get();
        Resources resources = this.resourcesProvider.get();
        return new NavigationHolder(resources, deepLinkNavigator);
    }
}
