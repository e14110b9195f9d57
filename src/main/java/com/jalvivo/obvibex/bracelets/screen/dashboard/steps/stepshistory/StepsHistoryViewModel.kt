/*
 * Turns the global state flow into a step statistics view state by giving the flow and a mapping
 * function to MappedStateViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.screens.StepStatisticsViewState
import app.chat.factory.GlobalState

internal class StepsHistoryViewModel(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> StepStatisticsViewState,
) : MappedStateViewModel<GlobalState, StepStatisticsViewState>(stateFlow, stateMapper) {

    /**
     * Instances are made per call source, so the mapping can differ by screen entry point.
     */
    interface Factory {
        fun create(callSource: StepStatisticsCallSource): StepsHistoryViewModel
    }
}
