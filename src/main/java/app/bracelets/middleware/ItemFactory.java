/*
 * Builds a new WelvoNorStoriesHandler on each get() from four providers. They are resolved once
 * per call in field order and passed in that same order. create accepts concrete BraceletFactory
 * and ProviderFactory types for the navigator and analytics slots and raw providers for the rest.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import band.storage.DorteTroDataStore;

// Factory
public final class ItemFactory implements Factory<WelvoNorStoriesHandler> {

    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<DorteTroDataStore> queueProvider;
    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<BraceletAnalytics> configProvider;

    public ItemFactory(Provider<PolicyNavigator> sessionProvider, Provider<DorteTroDataStore> queueProvider, Provider<ActionDispatcher> clockProvider, Provider<BraceletAnalytics> configProvider) {
        this.sessionProvider = sessionProvider;
        this.queueProvider = queueProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public WelvoNorStoriesHandler get() {
        return new WelvoNorStoriesHandler(sessionProvider.get(), queueProvider.get(), clockProvider.get(), configProvider.get());
    }

    public static ItemFactory create(BraceletFactory sessionProvider, Provider queueProvider, Provider clockProvider, ProviderFactory configProvider) {
        // The raw queueProvider and clockProvider are not checked against DorteTroDataStore and
        // ActionDispatcher here; a mismatch would throw a ClassCastException in get().
        return new ItemFactory(sessionProvider, queueProvider, clockProvider, configProvider);
    }
}
