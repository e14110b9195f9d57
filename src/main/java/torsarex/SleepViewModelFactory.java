package torsarex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import app.domain.model.TimeProvider;

/** Dagger factory that builds {@link ChallengeDayDeps} from its providers. */
public final class SleepViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> repository;
    public final Provider<LocalizedStrings> analytics;
    public final Provider<TimeProvider> dispatcher;

    public SleepViewModelFactory(Provider provider, Provider provider2, StateHolderFactory provider3) {
        this.repository = provider;
        this.analytics = provider2;
        this.dispatcher = (Provider<TimeProvider>) (Provider) provider3;
    }

    @Override
    public final Object get() {
        // All three providers are read on every get(), so each call builds a new ChallengeDayDeps.
        final ActionDispatcher actionDispatcher = this.repository.get();
        final LocalizedStrings strings = this.analytics.get();
        final TimeProvider timeProvider = this.dispatcher.get();
        // Arguments go in reverse of the provider order: time provider first, action dispatcher
        // last.
        return new SleepPanelViewStateMapper(timeProvider, strings, actionDispatcher);
    }
}
