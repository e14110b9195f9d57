package com.jalvivo.obvibex.moretab.screens.statistics;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;
import app.statistics.cards.StatisticsDependencies;

/**
 * Builds a new FitnessStatisticsViewModel for each opening source.
 */
public final class StatisticsFactory implements FitnessStatisticsViewModel.Factory {
    public final StatisticsDependencies dependencies;

    public StatisticsFactory(StatisticsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final FitnessStatisticsViewModel create(OpenStatisticsSource openStatisticsSource) {
        StatisticsDependencies statisticsDependencies = this.dependencies;
        // Read these by type: dataProvider gives the state machine, dependencies the mapper,
        // repositoryProvider the dispatcher and settingsProvider the effects provider.
        GlobalStateMachine globalStateMachine = statisticsDependencies.dataProvider.get();
        FitnessStatisticsViewStateMapper fitnessStatisticsViewStateMapper = (FitnessStatisticsViewStateMapper) statisticsDependencies.dependencies.get();
        ActionDispatcher actionDispatcher = statisticsDependencies.repositoryProvider.get();
        UiEffectsProvider uiEffectsProvider = statisticsDependencies.settingsProvider.get();
        // The source is passed as the last constructor argument.
        return new FitnessStatisticsViewModel(globalStateMachine, fitnessStatisticsViewStateMapper, actionDispatcher, uiEffectsProvider, openStatisticsSource);
    }
}
