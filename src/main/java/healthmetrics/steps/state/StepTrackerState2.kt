package healthmetrics.steps.state

import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.StepTrackerUnsupportedReason

/** State of the step metrics: Idle until support is known, then Supported or NotSupported. */
sealed class StepTrackerState2 {
    data object Idle : StepTrackerState2()

    data class NotSupported(val reason: StepTrackerUnsupportedReason) : StepTrackerState2()

    data class Supported(val dataState: DataState2) : StepTrackerState2()
}
