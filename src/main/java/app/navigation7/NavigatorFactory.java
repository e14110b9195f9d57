/*
 * Creates an AppNavigator from a Context and a deep link navigator, resolving both from their
 * providers on every get() call.
 */
package app.navigation7;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import app.navigation9.DeepLinkNavigator;

public final class NavigatorFactory implements Factory<AppNavigator> {
    public final Provider<DeepLinkNavigator> navigatorProvider;
    public final Provider<Context> contextProvider;

    /**
     * The context arrives as a Dagger InstanceFactory, which wraps one fixed value, so
     * contextProvider.get() returns the same Context each time while the navigator provider is
     * queried anew.
     */
    public NavigatorFactory(InstanceFactory contextProvider, Provider<DeepLinkNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppNavigator get() {
        DeepLinkNavigator navController = navigatorProvider.get();
        Context context = contextProvider.get();
        return new AppNavigator(context, navController);
    }
}
