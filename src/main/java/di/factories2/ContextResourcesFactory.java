/*
 * Builds a PurchaseNavigator from three providers: a Context, Android Resources and a
 * DeepLinkNavigator. A new navigator is built on every get. ComponentPairFactory wraps that
 * navigator into a PurchaseRouter, and DispatchingFunction0 kind 0 later reads its navController
 * and resources.
 */
package di.factories2;

import android.content.Context;
import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContextResourcesFactory implements Factory {
    public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<Context> contextProvider;

    public ContextResourcesFactory(InstanceFactory context, Provider client, ResourcesFactory resources) {
        // Constructor parameters come as context, client, resources, and client becomes the
        // navigator provider, so callers must pass the DeepLinkNavigator provider second.
        this.deepLinkNavigatorProvider = client;
        this.resourcesProvider = resources;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        DeepLinkNavigator deepLinkNavigator = this.deepLinkNavigatorProvider.get();
        Resources resources = this.resourcesProvider.get();
        Context context = this.contextProvider.get();
        // The constructor takes context, resources and navigator in that order, which differs from
        // the order the providers are read.
        return new PurchaseNavigator(context, resources, deepLinkNavigator);
    }
}
