package app.hrv.state

/** State of the heart-rate metrics; Initial until anything is known. */
sealed class HeartRateState {
    data object Initial : HeartRateState()

    /**
     * Only this state carries data, as SupportState.Supported does for HRV.
     */
    data class Supported(val data: HeartRateData) : HeartRateState()
}
