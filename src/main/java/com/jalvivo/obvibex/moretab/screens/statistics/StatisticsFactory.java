/*
 * Creates FitnessStatisticsViewModel instances for the source that opened the statistics screen,
 * drawing four collaborators from the StatisticsDependencies providers on each create call.
 * Nothing is cached between calls, so reuse depends on how the providers are bound.
 */
package com.jalvivo.obvibex.moretab.screens.statistics;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;
import app.statistics.cards.StatisticsDependencies;

public final class StatisticsFactory implements FitnessStatisticsViewModel.Factory {
    public final StatisticsDependencies dependencies;

    public StatisticsFactory(StatisticsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final FitnessStatisticsViewModel create(OpenStatisticsSource openStatisticsSource) {
        StatisticsDependencies statisticsDependencies = this.dependencies;
        // Read these by type: stateMachineProvider gives the state machine, statisticsViewModelFactory the mapper,
        // actionDispatcherProvider the dispatcher and uiEffectsProvider the effects provider.
        GlobalStateMachine globalStateMachine = statisticsDependencies.stateMachineProvider.get();
        // Cast of the provider's result; a value of another type throws ClassCastException and no
        // view model is created.
        FitnessStatisticsViewStateMapper fitnessStatisticsViewStateMapper = (FitnessStatisticsViewStateMapper) statisticsDependencies.statisticsViewModelFactory.get();
        ActionDispatcher actionDispatcher = statisticsDependencies.actionDispatcherProvider.get();
        UiEffectsProvider uiEffectsProvider = statisticsDependencies.uiEffectsProvider.get();
        // Argument order must match the constructor: the four collaborators come first and the
        // open source comes last, although it is the only argument of create.
        return new FitnessStatisticsViewModel(globalStateMachine, fitnessStatisticsViewStateMapper, actionDispatcher, uiEffectsProvider, openStatisticsSource);
    }
}
