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

/**
 * Where the get-ready overlay of the step [key] stands (written from FitnessWorkoutScreen's call and
 * ReadyPositionDelay above): the centre when the step comes, the bottom 1.5 s later.
 */
@androidx.compose.runtime.Composable
fun rememberGetReadyOverlayPosition(key: Any?): GetReadyOverlayPosition? {
    val position = androidx.compose.runtime.remember(key) {
        androidx.compose.runtime.mutableStateOf<GetReadyOverlayPosition?>(GetReadyOverlayPosition.Center)
    }
    androidx.compose.runtime.LaunchedEffect(key) { position.ReadyPositionDelay() }
    return position.value
}
