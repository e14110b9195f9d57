/*
 * Closed set of video overlay states: four singleton markers, GetReady holding two texts, and
 * Error holding an integer code.
 */
package app.screens.workout

sealed interface VideoOverlayState {

    data object None : VideoOverlayState

    data object Go : VideoOverlayState

    data object Buffering : VideoOverlayState

    data object RepetitionExerciseTip : VideoOverlayState

    data class GetReady(val timerText: String, val timeLeft: String) : VideoOverlayState

    data class Error(val errorType: Int) : VideoOverlayState
}
