/*
 * Raises the flag, suspends for 800 ms, then lowers it again.
 */
package app.workout.controls

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun FlagPulse(visible: MutableState<Boolean>) {
    visible.value = true
    delay(800L)
    visible.value = false
}
