package app.stories5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.nortetix.stories.BodyZoneLabelMapper;
import app.nortetix.stories.ServiceProviderFactory;

/**
 * Dagger factory that assembles StoriesViewStateDependencies. Each get() queries all three
 * providers and creates a new instance.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> contextProvider;
    public final Provider<LocalizedStrings> resourcesProvider;
    public final ServiceProviderFactory stateProvider;

    public ViewModelFactory(Provider provider, ServiceProviderFactory serviceProviderFactory, Provider provider2) {
        this.contextProvider = provider;
        this.stateProvider = serviceProviderFactory;
        this.resourcesProvider = provider2;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final Object get() {
        ActionDispatcher obj = this.contextProvider.get();
        // stateProvider must yield a BodyZoneLabelMapper, or the cast throws ClassCastException.
        BodyZoneLabelMapper obj2 = (BodyZoneLabelMapper) this.stateProvider.get();
        LocalizedStrings obj3 = this.resourcesProvider.get();
        // The order must match the constructor: dispatcher, label mapper, then localized strings.
        return new StoriesViewStateDependencies(obj, obj2, obj3);
    }
}
