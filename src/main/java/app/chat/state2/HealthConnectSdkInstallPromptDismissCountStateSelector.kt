package app.chat.state2

import app.chat.factory.GlobalState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2

/**
 * State of sendDailyStepsStatistics: the step metrics are Supported and their data is Loaded.
 */
class HealthConnectSdkInstallPromptDismissCountStateSelector(private val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val stepsState = globalState.healthMetricsState.localMetricsState.stepsMetricsState
        return stepsState is StepTrackerState2.Supported && stepsState.dataState is DataState2.Loaded
    }
}
