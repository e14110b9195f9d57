/*
 * Shows the workout controls in portrait as an overlay that fades in and out with isVisible over
 * 300 ms. It adds a separate settings entry point when the overlay can't offer one. The sound
 * control is split by type into a settings button or a mute button. These go to
 * WorkoutControlsContent along with one remembered coroutine scope, which every click handler here
 * also uses. A second box, laid out with the same modifier, appears only while a settings button
 * exists and either hasSettings is false or the overlay is hidden.
 */
package app.workout.controls

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.screens.workout.SoundControl.MuteButton
import app.screens.workout.SoundControl.SettingsButton
import app.screens.workout.WorkoutControls
import kotlinx.coroutines.launch

@Composable
fun WorkoutControlsPortrait(
    workoutControls: WorkoutControls,
    modifier: Modifier,
    isVisible: Boolean,
    hasSettings: Boolean,
    soundState: SoundSettingsButtonProps? = null,
    onPlayPause: () -> Unit,
    onClose: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val soundControl = workoutControls.soundControl
    val secondaryControl = workoutControls.secondaryControl
    // Each as? cast yields null unless soundControl is of that type, and that decides what both
    // the overlay and the extra box show.
    val settingsButton = soundControl as? SettingsButton
    val muteButton = soundControl as? MuteButton
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300))
    ) {
        WorkoutControlsContent(
            workoutControls = workoutControls,
            onPlayPause = onPlayPause,
            scope = scope,
            onClose = onClose,
            muteButton = muteButton,
            settingsButton = settingsButton,
            hasSettings = hasSettings,
            soundState = soundState
        )
    }
    // Keeps the settings button reachable while the controls overlay does not show it
    if (settingsButton != null && (!hasSettings || !isVisible)) {
        // systemBarsPadding keeps the button clear of the system bars, with 16 dp more around it.
        Box(
            modifier = modifier.systemBarsPadding().padding(16.dp)
        ) {
            // Reaching this branch with hasSettings true means the overlay is hidden, so the
            // compact ControlButtonNr stands in for the overlay's settings button.
            if (hasSettings) {
                val testTag = "fitness_workout_controls_settings_btn"
                ControlButtonNr(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .testTag(testTag)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Button,
                            onClick = {
                                scope.launch {
                                    settingsButton.button.onClick()
                                }
                            }
                        )
                )
            } else {
                // With hasSettings false the overlay never shows a settings button, so this one
                // stays on screen whether or not the overlay is visible.
                Column(
                    modifier = Modifier.align(Alignment.TopStart)
                ) {
                    // Same tag as the other branch, so tests find the settings button in either
                    // state.
                    val testTag = "fitness_workout_controls_settings_btn"
                    SettingsIconButton(
                        modifier = Modifier.testTag(testTag),
                        onClick = {
                            scope.launch {
                                settingsButton.button.onClick()
                            }
                        }
                    )
                    if (secondaryControl != null) {
                        // The secondary panel fades with the overlay while the settings button
                        // above stays put. It is shown only in this branch, where hasSettings is
                        // false.
                        AnimatedVisibility(
                            visible = isVisible,
                            enter = fadeIn(tween(300)),
                            exit = fadeOut(tween(300))
                        ) {
                            SecondaryControlPanel(workoutControls)
                        }
                    }
                }
            }
        }
    }
}
