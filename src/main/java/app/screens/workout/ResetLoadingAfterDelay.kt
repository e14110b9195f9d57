/*
 * Waits three seconds, then sets loadingState to false. A cancellation during the delay leaves the
 * state as it was.
 */
package app.screens.workout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ResetLoadingAfterDelay(loadingState: MutableState<Boolean>) {
        delay(3_000)
        loadingState.value = false
}
