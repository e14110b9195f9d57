package app.calendar.navigation;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

/**
 * Creates a new NavigationDependencies on each get(). Context, resources and navigator are pulled
 * from their providers at that call.
 */
public final class ContextResourcesFactory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<DeepLinkNavigator> cacheProvider;

    public ContextResourcesFactory(Provider<Context> contextObject, Provider<Resources> contextProvider2, Provider<DeepLinkNavigator> provider) {
        this.contextProvider = contextObject;
        this.resourcesProvider = contextProvider2;
        this.cacheProvider = provider;
    }

    /**
     * The argument order differs from the constructor's. resourceProvider fills the resources slot
     * and cacheProvider the navigator slot, so callers must not pass them in constructor order.
     */
    public static ContextResourcesFactory create(InstanceFactory contextProvider, Provider cacheProvider, ResourcesFactory resourceProvider) {
        return new ContextResourcesFactory(contextProvider, resourceProvider, cacheProvider);
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Resources resources = this.resourcesProvider.get();
        DeepLinkNavigator deepLinkNavigator = this.cacheProvider.get();

        NavigationDependencies obj = new NavigationDependencies(context, resources, deepLinkNavigator);
        return obj;
    }
}
