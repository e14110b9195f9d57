package app.priviza.startflow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sets the state to true after a short delay.
 */
suspend fun StartFlowDelayedReveal(scope: MutableState<Boolean>) {
    // The state stays false for 470 ms, then turns true once.
    delay(470L)
    scope.value = true
}
