/*
 * Dagger factory that builds a new HistoryViewStateMapper on each get, combining an injected
 * action dispatcher, a string provider, a newly created NetworkErrorMapper and a time provider.
 */
package customactivity.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.policy2.NetworkErrorMapper;
import app.redux.ActionDispatcher;
import ui.training.labels.StringProvider;

public final class PlanFactory implements Factory {
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public PlanFactory(Provider<ActionDispatcher> provider, Provider<StringProvider> provider2, StateHolderFactory provider3) {
        this.actionDispatcherProvider = provider;
        this.stringProviderProvider = provider2;
        // The StateHolderFactory is stored as the time provider source, so it must implement
        // Provider; whatever it returns is cast to TimeProvider on each get, and a wrong type
        // fails there.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) provider3;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        StringProvider stringProvider = this.stringProviderProvider.get();
        // A new NetworkErrorMapper is created on every call instead of coming from a provider.
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        TimeProvider timeProvider = (TimeProvider) this.timeProviderProvider.get();
        return new HistoryViewStateMapper(actionDispatcher, stringProvider, networkErrorMapper, timeProvider);
    }
}
