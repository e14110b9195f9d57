package app.statistics.cards;

import dagger.internal.b_2;
import dagger.internal.h_2;

import dispatcher.ActionDispatcher;
import dispatcher.UiEffectsProvider;

import app.chat.factory.GlobalStateMachine;

/**
 * Holds the providers and factory for the statistics screen. dataProvider is accepted as b_2 and
 * stored as h_2, so the constructor compiles only while b_2 is assignable to h_2.
 */
public final class StatisticsDependencies {
    public final h_2<GlobalStateMachine> dataProvider;

    public final StatisticsViewModelFactory dependencies;

    public final h_2<ActionDispatcher> repositoryProvider;

    public final h_2<UiEffectsProvider> settingsProvider;

    public StatisticsDependencies(b_2 dataProvider, StatisticsViewModelFactory dependencies, h_2 repositoryProvider, h_2 settingsProvider) {
        this.dataProvider = dataProvider;
        this.dependencies = dependencies;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
