/*
 * Sets the controls flag to false three seconds after composition; the key is the state object, so
 * toggling its value never restarts the timer.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
fun AutoHideEffect(controlsVisible: MutableState<Boolean>) {
    LaunchedEffect(controlsVisible) {
        delay(3000)
        controlsVisible.value = false
    }
}
