package profile.ui;

import dagger.internal.d_2;
import dagger.internal.h_2;

import app.dispatch.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;

public final class ViewModelFactory implements d_2 {

    public final h_2<ActionDispatcher> repository;
    public final h_2<TimeProvider> settings;
    public final h_2<LocalizedStrings> tracker;

    /**
     * The cast to raw h_2 is checked at construction, so a stateHolderFactory that is not an h_2
     * fails here rather than in get().
     */
    public ViewModelFactory(h_2 provider, h_2 provider2, StateHolderFactory stateHolderFactory) {
        this.repository = provider;
        // The state holder factory doubles as the TimeProvider provider.
        this.settings = (h_2<TimeProvider>) (h_2) stateHolderFactory;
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
