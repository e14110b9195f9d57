/*
 * Keeps two providers, one for the deep link navigator and one for the navigation event
 * dispatcher. Both are assigned once and exposed as public final fields.
 */
package app.navigation7;

import dagger.internal.Provider;

import app.navigation9.DeepLinkNavigator;

import viewmodel.factory.NavigationEventDispatcher;

public final class NavModule {

    public final Provider<DeepLinkNavigator> navigatorProvider;
    public final Provider<NavigationEventDispatcher> analyticsProvider;


    public NavModule(Provider<DeepLinkNavigator> navigatorProvider, final Provider<NavigationEventDispatcher> tracker) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = tracker;
    }
}
