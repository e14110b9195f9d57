/*
 * Dagger factory that builds a NavigationResources from a Resources and a DeepLinkNavigator,
 * pulling both from providers on each get call.
 */
package app.ui.actions;

import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

// Dagger Factory for NavigationResources
public final class ResourceBasedFactory implements Factory {

    public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
    public final Provider<Resources> resourcesProvider;

    public ResourceBasedFactory(Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
                                         Provider<Resources> resourcesProvider) {
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Takes a raw Provider and a ResourcesFactory; the ResourcesFactory must be a
     * Provider<Resources> for the constructor call to compile.
     */
    public static ResourceBasedFactory create(Provider deepLinkNavigatorProvider,
                                                  ResourcesFactory resourcesProvider) {
        return new ResourceBasedFactory(deepLinkNavigatorProvider, resourcesProvider);
    }

    @Override
    public final Object get() {
        DeepLinkNavigator deepLinkNavigator = deepLinkNavigatorProvider.get();
        Resources resources = resourcesProvider.get();
        // Nothing is cached, so each get queries both providers again and returns a new object;
        // resources is passed first, ahead of the navigator.
        return new NavigationResources(resources, deepLinkNavigator);
    }
}
