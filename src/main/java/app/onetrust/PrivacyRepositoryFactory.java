package app.onetrust;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;

import app.domain.model.TimeProvider;

public final class PrivacyRepositoryFactory implements Factory {

    public final Provider<ActionDispatcher> preferencesProvider;
    public final Provider<TimeProvider> settingsProvider;

    public PrivacyRepositoryFactory(Provider provider, StateHolderFactory stateHolderFactory) {
        this.preferencesProvider = provider;
        // This double cast compiles unchecked, so a wrong element type surfaces only when get uses
        // the value.
        this.settingsProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        return new YourPrivacyChoicesViewStateMapper(this.preferencesProvider.get(), this.settingsProvider.get());
    }
}
