package app.ui.actions;

import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

// Dagger Factory for NavigationResources
public final class ResourceBasedFactory implements Factory {

    public final Provider<DeepLinkNavigator> settingsProvider;
    public final Provider<Resources> resourcesProvider;

    public ResourceBasedFactory(Provider<DeepLinkNavigator> settingsProvider,
                                         Provider<Resources> resourcesProvider) {
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * resourcesProvider must be a Provider<Resources> for this to compile, since the constructor
     * requires one.
     */
    public static ResourceBasedFactory create(Provider settingsProvider,
                                                  ResourcesFactory resourcesProvider) {
        return new ResourceBasedFactory(settingsProvider, resourcesProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, and NavigationResources takes them in reverse
        // order, resources first.
        DeepLinkNavigator settings = settingsProvider.get();
        Resources resources = resourcesProvider.get();
        return new NavigationResources(resources, settings);
    }
}
