/*
 * Dagger factory that builds a new YourPrivacyChoicesViewStateMapper on each get from an
 * ActionDispatcher and a TimeProvider.
 */
package app.onetrust;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;

import app.domain.model.TimeProvider;

public final class PrivacyRepositoryFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public PrivacyRepositoryFactory(Provider provider, StateHolderFactory stateHolderFactory) {
        this.actionDispatcherProvider = provider;
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, so each mapper receives whatever instances
        // those providers return at that moment.
        return new YourPrivacyChoicesViewStateMapper(this.actionDispatcherProvider.get(), this.timeProviderProvider.get());
    }
}
