/*
 * Turns the global store's state into the steps chart state with the injected mapper. It exposes
 * the UI effects provider whose effects the fragment collects.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import app.compose2.MappedStateViewModel
import app.bracelets.steps.StepsStatsDashboardViewStateMapper
import steps.dashboard.ChartState
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import redux.UiEffectsProvider

internal class StepsStatsViewModel(
    source: StepStatisticsCallSource,
    globalStore: GlobalStateMachine,
    mapper: StepsStatsDashboardViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, ChartState>(
    state = globalStore.state,
    mapper = { state -> mapper.map(state, source) }
) {

    interface Factory {
        fun create(source: StepStatisticsCallSource): StepsStatsViewModel
    }
}
