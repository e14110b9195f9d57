package app.priviza.startflow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Shows the state after a delay, then hides it again.
 */
suspend fun StartFlowBlinkCoroutine(visible: MutableState<Boolean>) {
    delay(1200L)
    visible.value = true
    // Visible from 1.2 s to 2.7 s after start, then hidden.
    delay(1500L)
    visible.value = false
}
