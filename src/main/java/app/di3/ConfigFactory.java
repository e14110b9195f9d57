/*
 * Works as a factory whose get builds a new NavigationContext each time, from a DeepLinkNavigator
 * and a Context pulled from its two providers. ServiceFactory calls this get to obtain the context
 * it wraps.
 */
package app.di3;

import android.content.Context;

import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ConfigFactory
implements Factory {
    public final Provider<DeepLinkNavigator> navigatorProvider;
    public final Provider<Context> contextProvider;

    /**
     * The context comes from an InstanceFactory, while the navigator provider can be any Provider
     * implementation.
     */
    public ConfigFactory(InstanceFactory contextProvider, Provider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The navigator is requested before the context, and both providers are asked again on
        // every get call.
        DeepLinkNavigator deepLinkNavigator = this.navigatorProvider.get();
        Context context = this.contextProvider.get();
        return new NavigationContext(context, deepLinkNavigator);
    }
}
