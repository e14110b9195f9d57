/*
 * Each get() takes Resources, an AppNavigator and a Context from three providers and builds a new
 * DeepLinkNavigator from them. The context provider is a Dagger InstanceFactory, which returns the
 * same bound instance every time.
 */
package app.navigation.deeplink;

import android.content.Context;
import android.content.res.Resources;

import app.di.providers2.ResourcesFactory;
import app.navigation9.AppNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceFactory implements Factory<DeepLinkNavigator> {
    public final Provider<Resources> resourcesProvider;
    public final Provider<AppNavigator> settingsProvider;
    public final Provider<Context> contextProvider;

    /**
     * The parameter order differs from the navigator's constructor order (context, resources,
     * navigator), and get() reorders them.
     */
    public ResourceFactory(dagger.internal.InstanceFactory contextProvider, Provider settingsProvider, ResourcesFactory resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DeepLinkNavigator get() {
        Resources resources = resourcesProvider.get();
        AppNavigator navigator = settingsProvider.get();
        Context context = contextProvider.get();
        return new DeepLinkNavigator(context, resources, navigator);
    }
}
