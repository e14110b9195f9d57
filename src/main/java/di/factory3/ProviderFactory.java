/*
 * Dagger factory serving two bindings from two providers, chosen by kind. Kind 0 builds
 * HeightDependencies from an ActionDispatcher and LocalizedStrings, and any other kind builds
 * NavigationDependencies from a Context and a DeepLinkNavigator. Each get makes a new object from
 * freshly fetched provider values.
 */
package di.factory3;

import android.content.Context;

import app.locale.formatting.LocalizedStrings;
import app.navigation8.NavigationDependencies;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * factory is stored as the first provider, component as the second and dependencies as the
     * kind.
     */
    public ProviderFactory(Provider factory, Provider component, int dependencies) {
        this.kind = dependencies;
        this.firstProvider = factory;
        this.secondProvider = component;
    }

    /**
     * Always uses kind 1, so event must yield a Context and factory a DeepLinkNavigator.
     */
    public static ProviderFactory create(dagger.internal.InstanceFactory event, Provider factory) {
        return new ProviderFactory(event, factory, 1);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.firstProvider.get();
                LocalizedStrings localizedStrings = (LocalizedStrings) this.secondProvider.get();
                // The two values are passed in the reverse of the order they were read.
                return new HeightDependencies(localizedStrings, actionDispatcher);
            default:
                Context context = (Context) this.firstProvider.get();
                DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) this.secondProvider.get();
                return new NavigationDependencies(context, deepLinkNavigator);
        }
    }
}
