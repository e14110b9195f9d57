/*
 * Dagger factory that builds a NavigationHost from a context and a deep link navigator;
 * SecondaryFactory wraps each result.
 */
package bracelets.di;

import android.content.Context;

import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextRepositoryFactory implements Factory {
    public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        DeepLinkNavigator navController = this.deepLinkNavigatorProvider.get();
        // NavigationHost takes the context first and the navigator second.
        return new NavigationHost(context, navController);
    }

    public ContextRepositoryFactory(Provider<Context> contextProvider, Provider<DeepLinkNavigator> navControllerProvider) {
        this.contextProvider = contextProvider;
        this.deepLinkNavigatorProvider = navControllerProvider;
    }

    /**
     * This static entry point takes the context as an InstanceFactory, so each NavigationHost gets
     * the single context instance held there.
     */
    public static ContextRepositoryFactory create(dagger.internal.InstanceFactory contextProvider, Provider navControllerProvider) {
        return new ContextRepositoryFactory(contextProvider, navControllerProvider);
    }
}
