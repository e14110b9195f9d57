package app.workout.controls

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition
import kotlinx.coroutines.delay

/**
 * Sets the overlay to Bottom after 1.5 s. If the coroutine is cancelled during the delay, the
 * value stays as it was.
 */
private suspend fun MutableState<GetReadyOverlayPosition?>.ReadyPositionDelay() {
    delay(1500L)
    value = GetReadyOverlayPosition.Bottom
}
