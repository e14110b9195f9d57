/*
 * Steps the displayed overlay position in current toward the target in positionState, pausing so
 * each move stays visible; timing holds when the overlay was last centred. Going from Bottom to
 * Center first clears current and waits 1 s, which also skips the 600 ms wait below. Going from
 * Center to Bottom holds until 1.5 s have passed since the overlay was centred.
 */
package app.workout.controls

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition
import kotlinx.coroutines.delay

private suspend fun ReadyPositionTransition(
    current: MutableState<GetReadyOverlayPosition?>,
    positionState: MutableState<GetReadyOverlayPosition>,
    timing: MutableLongState,
) {
    if (
        current.value == GetReadyOverlayPosition.Bottom &&
        positionState.value == GetReadyOverlayPosition.Center
    ) {
        current.value = null
        delay(1000L)
    }
    if (
        current.value == GetReadyOverlayPosition.Center &&
        positionState.value == GetReadyOverlayPosition.Bottom
    ) {
        // Keep the centered overlay shown for at least 1.5 s before moving it down.
        val remaining = 1500L - (System.currentTimeMillis() - timing.longValue)
        // Centred 400 ms ago gives 1100 ms to wait, while centred 2 s ago gives a negative value
        // and no wait.
        if (remaining > 0L) {
            delay(remaining)
        }
    }
    when (positionState.value) {
        GetReadyOverlayPosition.Center -> {
            if (current.value != null) {
                delay(600L)
            }
            timing.longValue = System.currentTimeMillis()
            current.value = positionState.value
        }
        GetReadyOverlayPosition.Bottom -> current.value = positionState.value
    }
}
