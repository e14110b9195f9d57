package healthmetrics.steps.state

import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason

/**
 * State of the on-device step detector. It starts Initial; the sensor check at start-up makes it
 * Supported.Inactive or NotSupported with the reason.
 */
sealed class StepTrackerState {
    data object Initial : StepTrackerState()

    /** The detector works; dataState holds what it has loaded, null while nothing is. */
    sealed class Supported(val dataState: DataState?) : StepTrackerState() {
        data object Inactive : Supported(null)
    }

    data class NotSupported(val reason: OnDeviceStepTrackerUnsupportedReason) : StepTrackerState()
}
