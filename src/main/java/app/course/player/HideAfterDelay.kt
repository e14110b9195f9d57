/*
 * Waits 3000 ms, then sets visibility to false; cancelling during the delay skips the hide.
 */
package app.course.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HideAfterDelay(
    private val visibility: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(3000L)
        visibility.value = false
    }
}
