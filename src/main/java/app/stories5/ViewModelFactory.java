/*
 * Dagger factory that assembles a new StoriesViewStateDependencies on every get call from an
 * action dispatcher, a label mapper and localized strings. Each of the three comes from its own
 * provider.
 */
package app.stories5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.nortetix.stories.BodyZoneLabelMapper;
import app.nortetix.stories.ServiceProviderFactory;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    /**
     * Held as the concrete ServiceProviderFactory rather than a typed Provider, so its get result
     * is untyped and must be cast in get.
     */
    public final ServiceProviderFactory labelMapperProvider;

    /**
     * Constructor order is dispatcher, label mapper, strings, which is not the field order.
     * Swapping the two Provider arguments would compile but mix up the dependencies.
     */
    public ViewModelFactory(Provider provider, ServiceProviderFactory serviceProviderFactory, Provider provider2) {
        this.actionDispatcherProvider = provider;
        this.labelMapperProvider = serviceProviderFactory;
        this.localizedStringsProvider = provider2;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final Object get() {
        // Each provider is queried on every get, so any sharing of instances between calls depends
        // on the providers, not on this factory.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // labelMapperProvider must yield a BodyZoneLabelMapper, or the cast throws ClassCastException.
        BodyZoneLabelMapper labelMapper = (BodyZoneLabelMapper) this.labelMapperProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new StoriesViewStateDependencies(actionDispatcher, labelMapper, localizedStrings);
    }
}
