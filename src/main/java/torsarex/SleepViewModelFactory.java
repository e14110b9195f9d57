/*
 * Dagger factory whose get reads one value from each of three providers and builds a new
 * SleepPanelViewStateMapper from them, so every call yields a separate instance.
 */
package torsarex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import app.domain.model.TimeProvider;

/** Dagger factory that builds {@link ChallengeDayDeps} from its providers. */
public final class SleepViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public SleepViewModelFactory(Provider provider, Provider provider2, StateHolderFactory provider3) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        // provider3 is cast to a raw Provider, so its TimeProvider element type goes unchecked; a
        // value of another type fails only when get assigns it.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) provider3;
    }

    @Override
    public final Object get() {
        final ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        final LocalizedStrings strings = this.localizedStringsProvider.get();
        final TimeProvider timeProvider = this.timeProviderProvider.get();
        // The constructor takes the time provider, the strings and the dispatcher, in the reverse
        // of the order the fields are read.
        return new SleepPanelViewStateMapper(timeProvider, strings, actionDispatcher);
    }
}
