/*
 * Factory that builds a ZendeskDeeplinkHandler. It combines the caller's NavController and
 * ZendeskNavigatorImpl with a DeepLinkNavigator and a NavigationEventDispatcher taken from the
 * NavModule's providers.
 */
package app.providers;

import app.navigation7.NavModule;
import app.navigation7.ZendeskDeeplinkHandler;
import app.navigation9.DeepLinkNavigator;
import androidx.navigation.NavController;

import viewmodel.factory.NavigationEventDispatcher;
import viewmodel.factory.ZendeskNavigatorImpl;

public final class ComponentFactory implements ZendeskDeeplinkHandlerFactory {
    public final NavModule components;

    public ComponentFactory(NavModule components) {
        this.components = components;
    }

    @Override
    public final ZendeskDeeplinkHandler create(NavController shellModel, ZendeskNavigatorImpl zendeskNavigatorImpl) {
        NavModule nav = this.components;
        // Both providers are read again on each create call, so each handler gets whatever
        // instances they return at that moment.
        DeepLinkNavigator deepLinkNavigator = nav.navigatorProvider.get();
        NavigationEventDispatcher navigationEventDispatcher = nav.analyticsProvider.get();
        return new ZendeskDeeplinkHandler(shellModel, zendeskNavigatorImpl, deepLinkNavigator, navigationEventDispatcher);
    }
}
