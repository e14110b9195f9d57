/*
 * Top-level HRV repository state: Initial before support is known, NotSupported, or Supported
 * wrapping the DataState2 that the reducer advances.
 */
package app.hrv.state

/**
 * Describes the state of the HRV repository.
 */
sealed class SupportState {

    data object Initial : app.hrv.state.SupportState()

    data object NotSupported : app.hrv.state.SupportState()

    data class Supported(
        val dataState: app.hrv.state.DataState2
    ) : app.hrv.state.SupportState() {
        companion object {
            fun of(dataState: app.hrv.state.DataState2) = app.hrv.state.SupportState.Supported(dataState)
        }
    }
}
