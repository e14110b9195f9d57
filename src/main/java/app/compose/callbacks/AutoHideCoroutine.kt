/*
 * Hides the controls 800 ms after run is called, but only if they were visible at that moment.
 */
package app.compose.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AutoHideCoroutine(
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (visibleState.value) {
            delay(800)
            visibleState.value = false
        }
    }
}
