package app.hrv.state

/** State of the heart-rate metrics; Initial until anything is known. */
sealed class HeartRateState {
    data object Initial : HeartRateState()
}
