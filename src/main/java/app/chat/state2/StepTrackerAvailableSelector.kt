/*
 * True only when the steps metrics state is Supported and its data is Loading. An unsupported
 * state casts to null and gives false. It gates the loadStepsOnStart state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2

internal val StepTrackerAvailableSelector: (GlobalState) -> Boolean = { globalState ->
    val dataState = (globalState.healthMetricsState.localMetricsState.stepsMetricsState as? StepTrackerState2.Supported)?.dataState

    dataState is DataState2.Loading
}
