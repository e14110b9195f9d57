/*
 * Dagger factory that builds a NavigationDependencies from a Context, a Resources and a
 * DeepLinkNavigator. Each get() asks all three providers in turn and wraps their results in a new
 * instance, so nothing is cached here and any scoping comes from the providers.
 */
package app.calendar.navigation;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import app.di.providers2.ResourcesFactory;
import app.navigation9.DeepLinkNavigator;

public final class ContextResourcesFactory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<DeepLinkNavigator> navigatorProvider;

    public ContextResourcesFactory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkNavigator> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The argument order differs from the constructor's. resourceProvider fills the resources slot
     * and navigatorProvider the navigator slot, so callers must not pass them in constructor order.
     */
    public static ContextResourcesFactory create(InstanceFactory contextProvider, Provider navigatorProvider, ResourcesFactory resourceProvider) {
        return new ContextResourcesFactory(contextProvider, resourceProvider, navigatorProvider);
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Resources resources = this.resourcesProvider.get();
        DeepLinkNavigator deepLinkNavigator = this.navigatorProvider.get();

        // Constructor arguments follow the field order, not the parameter order of create().
        return new NavigationDependencies(context, resources, deepLinkNavigator);
    }
}
