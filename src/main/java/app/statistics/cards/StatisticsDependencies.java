package app.statistics.cards;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;

/**
 * Holds the providers and factory for the statistics screen. dataProvider is accepted as DelegateFactory and
 * stored as Provider, so the constructor compiles only while DelegateFactory is assignable to Provider.
 */
public final class StatisticsDependencies {
    public final Provider<GlobalStateMachine> dataProvider;

    public final StatisticsViewModelFactory dependencies;

    public final Provider<ActionDispatcher> repositoryProvider;

    public final Provider<UiEffectsProvider> settingsProvider;

    public StatisticsDependencies(DelegateFactory dataProvider, StatisticsViewModelFactory dependencies, Provider repositoryProvider, Provider settingsProvider) {
        this.dataProvider = dataProvider;
        this.dependencies = dependencies;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
