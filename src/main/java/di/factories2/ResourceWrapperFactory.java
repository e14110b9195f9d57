package di.factories2;

import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Each get call builds a new NavigationHolder. The navigator is read before the resources.
 */
public final class ResourceWrapperFactory implements d_2 {
    public final h_2<DeepLinkNavigator> clientProvider;
    public final h_2<Resources> resourcesProvider;

    public ResourceWrapperFactory(h_2 client, ResourcesFactory resources) {
        this.clientProvider = client;
        // The ResourcesFactory is stored as an h_2 of Resources, so it must also be an h_2.
        this.resourcesProvider = resources;
    }

    @Override
    public final Object get() {
        DeepLinkNavigator client = this.clientProvider.get();
        Resources resources = this.resourcesProvider.get();
        return new NavigationHolder(resources, client);
    }
}
