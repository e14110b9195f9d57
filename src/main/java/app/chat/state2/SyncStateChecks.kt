/*
 * Extension on GlobalState that is true when steps tracking is NotSupported, or Supported with
 * data not currently Loading; any other tracker state gives false.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2

fun GlobalState.isSyncRecoverable(): Boolean {
    val stepTrackerState = healthMetricsState.localMetricsState.stepsMetricsState
    return stepTrackerState is StepTrackerState2.NotSupported ||
        (stepTrackerState is StepTrackerState2.Supported && stepTrackerState.dataState !is DataState2.Loading)
}
