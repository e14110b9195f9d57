/*
 * Dagger Factory that assembles an EltaLioViewStateMapper from three parts: the action dispatcher
 * supplied by its provider, the items provider returned by the cache provider, and a newly created
 * EltaLioUtils.
 */
package app.onboarding.eltalio;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dormevia.ItemCacheProvider;
import dormevia.EltaLioItemsProvider;
import dormevia.EltaLioUtils;

import app.redux.ActionDispatcher;

/**
 * Dagger factory: every call to get builds a new EltaLioViewStateMapper.
 */
public final class ViewModelFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final ItemCacheProvider cacheProvider;

    public ViewModelFactory(Provider provider, ItemCacheProvider itemCacheProvider) {
        this.actionDispatcherProvider = provider;
        this.cacheProvider = itemCacheProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on each get, so the mapper receives whatever they return at
        // that moment. Only EltaLioUtils is constructed here.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // This cast throws ClassCastException if the cache provider yields anything other than an
        // EltaLioItemsProvider.
        EltaLioItemsProvider itemFactory = (EltaLioItemsProvider) this.cacheProvider.get();
        EltaLioUtils rulesProvider = new EltaLioUtils();
        return new EltaLioViewStateMapper(actionDispatcher, itemFactory, rulesProvider);
    }
}
