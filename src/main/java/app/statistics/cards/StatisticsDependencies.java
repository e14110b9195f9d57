package app.statistics.cards;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;

/**
 * Holds the providers and factory for the statistics screen. stateMachineProvider is accepted as DelegateFactory and
 * stored as Provider, so the constructor compiles only while DelegateFactory is assignable to Provider.
 */
public final class StatisticsDependencies {
    public final Provider<GlobalStateMachine> stateMachineProvider;

    public final StatisticsViewModelFactory statisticsViewModelFactory;

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public final Provider<UiEffectsProvider> uiEffectsProvider;

    public StatisticsDependencies(DelegateFactory stateMachineProvider, StatisticsViewModelFactory statisticsViewModelFactory, Provider actionDispatcherProvider, Provider uiEffectsProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.statisticsViewModelFactory = statisticsViewModelFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.uiEffectsProvider = uiEffectsProvider;
    }
}
