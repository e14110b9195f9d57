/*
 * Lays out the workout control bar over its content area. The main controls fade in and out with
 * the visible flag, and a sound settings button may also be drawn outside that fade. The sound
 * control is split by subtype into a settings value and a mute value, and each is null unless the
 * control has that subtype. Both values go to the bar content. The settings button is drawn
 * outside the fade only for a settings control, and only when settings are disabled or the bar is
 * hidden. Every click handler is launched in one composition-scoped coroutine scope.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.screens.workout.ControlButton.MuteButton
import app.screens.workout.ControlButton.SettingsButton as SoundSettingsButton
import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutControls
import app.screens.workout.WorkoutEffect
import kotlinx.coroutines.launch

@Composable
internal fun WorkoutControlsBar(
    workoutControls: WorkoutControls,
    previousStep: WorkoutControl,
    nextStep: WorkoutEffect,
    visible: Boolean,
    settingsEnabled: Boolean,
    modifier: Modifier = Modifier,
    settingsButtonState: SoundSettingsButtonProps? = null,
    onInteraction: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()

    // The bar content receives this as buttonMinSize, and it is also the padding around the
    // standalone settings button below. It is 12 dp with settings enabled and 16 dp otherwise.
    val buttonMinSize = if (settingsEnabled) 12.dp else 16.dp

    // Despite its name, this can be either a settings button or a mute button; the next two lines
    // pick it apart by type.
    val muteButton = workoutControls.soundControl
    val soundSettings = if (muteButton is SoundSettingsButton) muteButton else null
    val muteControl = if (muteButton is MuteButton) muteButton else null

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The content shows its own sound settings entry only when settingsEnabled is true. It
        // also gets the 300 ms fade used by the exit button below.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)),
        ) {
            WorkoutControlsBarContent(
                buttonMinSize = buttonMinSize,
                muteButton = muteControl,
                soundSettings = soundSettings,
                scope = scope,
                workoutControls = workoutControls,
                previousStep = previousStep,
                nextStep = nextStep,
                showSoundSettings = settingsEnabled,
                soundSettingsButtonState = settingsButtonState,
                onInteraction = onInteraction,
                onCloseClick = onCloseClick,
            )
        }

        // Cases: with settings enabled and the bar visible, nothing is drawn here because the
        // content already holds the settings button. With settings enabled but the bar hidden, a
        // bare icon is drawn. With settings disabled, a column holding the settings button and the
        // exit button is drawn.
        if (soundSettings != null && (!settingsEnabled || !visible)) {
            if (soundSettings != null) {
                // Reaching here with settings enabled means the bar is hidden, so this icon keeps
                // settings reachable while the other controls are faded out.
                if (settingsEnabled) {
                    SoundSettingsIcon(
                        modifier =
                            Modifier
                                .padding(buttonMinSize)
                                .align(Alignment.TopStart)
                                .requiredSize(44.dp)
                                .testTag("fitness_workout_controls_settings_btn")
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    role = Role.Button,
                                    onClick = { scope.launch { soundSettings.onClick() } },
                                ),
                    )
                } else {
                    // With settings disabled, the settings button stays on screen whatever the
                    // visible flag is. Only the exit button below it fades with the bar.
                    Column(
                        modifier = Modifier.padding(buttonMinSize).align(Alignment.TopStart),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        SoundSettingsIconButton(
                            modifier =
                                Modifier
                                    .requiredSize(44.dp)
                                    .testTag("fitness_workout_controls_settings_btn"),
                            onClick = { scope.launch { soundSettings.onClick() } },
                        )
                        // Without an exit control, the column holds only the settings button, and
                        // no fade container is created.
                        if (workoutControls.exitButton != null) {
                            AnimatedVisibility(
                                visible = visible,
                                enter = fadeIn(animationSpec = tween(300)),
                                exit = fadeOut(animationSpec = tween(300)),
                            ) {
                                // The exit control's description is attached through semantics on
                                // the button modifier, and the icon itself gets none. The test tag
                                // lets UI tests find the button.
                                workoutControls.exitButton?.let { exitControl ->
                                    LargeLightToolbarButton(
                                        modifier =
                                            Modifier
                                                .semantics { contentDescription = exitControl.contentDescription }
                                                .testTag("fitness_workout_controls_exit_btn"),
                                        imageVector = exitControl.imageVector,
                                        contentDescription = null,
                                        onClick = exitControl.onClick,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
