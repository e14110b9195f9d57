package profile.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;

public final class ViewModelFactory implements Factory {

    public final Provider<ActionDispatcher> repository;
    public final Provider<TimeProvider> settings;
    public final Provider<LocalizedStrings> tracker;

    /**
     * The cast to raw Provider is checked at construction, so a stateHolderFactory that is not an Provider
     * fails here rather than in get().
     */
    public ViewModelFactory(Provider provider, Provider provider2, StateHolderFactory stateHolderFactory) {
        this.repository = provider;
        // The state holder factory doubles as the TimeProvider provider.
        this.settings = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.tracker = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = repository.get();
        TimeProvider provider = settings.get();
        LocalizedStrings strings = tracker.get();
        // The providers are fetched as dispatcher, time, strings, but CancelDowngradeLambda takes
        // time, strings, dispatcher.
        return new CancelDowngradeLambda(provider, strings, dispatcher);
    }
}
