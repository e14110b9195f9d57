/*
 * Dagger factory that builds a new ProfileLimitationsViewStateMapper on every get(). It pulls the
 * action dispatcher from its provider and an items value from itemsProviderFactory at that moment.
 */
package app.profile.limitations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dormevia.EltaLioItemsProvider;
import dormevia.ItemCacheProvider;
import dormevia.EltaLioUtils;

import app.redux.ActionDispatcher;

public final class LimitationsRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    /**
     * This is a concrete ItemCacheProvider, not a Provider wrapper; its get() is called on every
     * factory get().
     */
    public final ItemCacheProvider itemsProviderFactory;

    public LimitationsRepositoryFactory(Provider<ActionDispatcher> provider, ItemCacheProvider itemsProviderFactory) {
        this.actionDispatcherProvider = provider;
        this.itemsProviderFactory = itemsProviderFactory;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // EltaLioUtils is created directly here, so each mapper gets its own instance.
        return new ProfileLimitationsViewStateMapper(this.actionDispatcherProvider.get(), this.itemsProviderFactory.get(), new EltaLioUtils());
    }
}
