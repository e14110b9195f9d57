package customactivity.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.policy2.NetworkErrorMapper;
import app.redux.ActionDispatcher;
import ui.training.labels.StringProvider;

/**
 * Each get() builds a new HistoryViewStateMapper and pulls every dependency again; nothing is
 * cached between calls.
 */
public final class PlanFactory implements Factory {
    public final Provider<StringProvider> planProvider;
    public final Provider<TimeProvider> userProvider;
    public final Provider<ActionDispatcher> wizardProvider;

    public PlanFactory(Provider<ActionDispatcher> provider, Provider<StringProvider> provider2, StateHolderFactory provider3) {
        this.wizardProvider = provider;
        this.planProvider = provider2;
        // This is an unchecked cast. The StateHolderFactory must yield a TimeProvider, or the cast
        // in get() throws ClassCastException.
        this.userProvider = (Provider<TimeProvider>) (Provider) provider3;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.wizardProvider.get();
        StringProvider stringProvider = (StringProvider) this.planProvider.get();
        // A new NetworkErrorMapper is created on every call, so two mappers never share one.
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        TimeProvider timeProvider = (TimeProvider) this.userProvider.get();
        HistoryViewStateMapper historyViewStateMapper = new HistoryViewStateMapper(actionDispatcher, stringProvider, networkErrorMapper, timeProvider);
        return historyViewStateMapper;
    }
}
