/*
 * Lays out the workout buttons in one column: play/pause, close, an optional extra control, a
 * sound button when a mute button is given, and a settings button only when settingsButton is
 * present and hasSettings is true. Every click except close runs the matching button's onClick in
 * a coroutine on the caller's scope. The only local state is the sound button's highlight flag.
 */
package app.workout.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.screens.workout.SoundControl.MuteButton
import app.screens.workout.SoundControl.SettingsButton
import app.screens.workout.WorkoutControls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WorkoutControlsContent(
    workoutControls: WorkoutControls,
    onPlayPause: () -> Unit,
    scope: CoroutineScope,
    onClose: () -> Unit,
    muteButton: MuteButton?,
    settingsButton: SettingsButton?,
    hasSettings: Boolean,
    soundState: SoundSettingsButtonProps?
) {
    Column {
        WorkoutControlButton(
            onClick = {
                scope.launch {
                    workoutControls.playPauseControl.button.onClick()
                }
            }
        )
        WorkoutControlButton(onClick = onClose)
        workoutControls.controlButton?.let { control ->
            WorkoutControlButton(
                onClick = {
                    scope.launch {
                        control.action.onClick()
                    }
                }
            )
        }
        if (muteButton != null) {
            // Remembered inside this branch only, so the flag is dropped when muteButton becomes
            // null and starts false again when it returns.
            val highlighted = remember { mutableStateOf(false) }
            SoundButton(
                highlighted = highlighted.value,
                onClick = {
                    scope.launch {
                        // onPlayPause runs before the mute button's onClick, one after the other
                        // in the same coroutine.
                        onPlayPause()
                        muteButton.button.onClick()
                    }
                }
            )
            // Highlights the sound button for 800 ms
            LaunchedEffect(soundState) {
                // Keyed on soundState, the effect runs on first composition and again on each
                // change. A change within the 800 ms cancels the pending delay and restarts it, so
                // the flag stays true until 800 ms after the last change.
                highlighted.value = true
                delay(800L)
                highlighted.value = false
            }
        }
        if (settingsButton != null && hasSettings) {
            SettingsIconButton(
                modifier = Modifier,
                onClick = {
                    scope.launch {
                        settingsButton.button.onClick()
                    }
                }
            )
        }
    }
}
