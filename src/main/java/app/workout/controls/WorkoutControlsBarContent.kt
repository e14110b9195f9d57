package app.workout.controls

import actions.invoke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.screens.workout.ControlButton
import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutControls
import app.screens.workout.WorkoutEffect
import app.theme.colorsLocal as LocalColors
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What the first commit's WorkoutControlsBar calls and no file holds (written from its calls): the
// bar's content and its two icon buttons.

/** An exit button beside the sound settings button, drawn while the settings are off. */
internal class ExitControl(val imageVector: ImageVector, val contentDescription: String, val onClick: () -> Unit)

/** The bar's exit button: the workout's controls hold none (ActiveWorkoutStateMapper builds no such control). */
internal val WorkoutControls.exitButton: ExitControl? get() = null

/** The settings button's click, under the name the bar calls it by. */
internal suspend fun ControlButton.SettingsButton.onClick() = clicked.action()

/**
 * The bar: close (asks to end the workout), sound on / off or the sound settings button, then previous
 * (when there is one), play / pause and next (to the rest, the next exercise or the finish). Every click
 * counts as an interaction.
 */
@Composable
internal fun WorkoutControlsBarContent(
    buttonMinSize: Dp,
    muteButton: ControlButton.MuteButton?,
    soundSettings: ControlButton.SettingsButton?,
    scope: CoroutineScope,
    workoutControls: WorkoutControls,
    previousStep: WorkoutControl,
    nextStep: WorkoutEffect,
    showSoundSettings: Boolean,
    soundSettingsButtonState: SoundSettingsButtonProps?,
    onInteraction: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val playPause = workoutControls.playPauseControl
    val previous = previousStep as? WorkoutControl.Exercise
    Column(Modifier.fillMaxWidth().padding(buttonMinSize)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (showSoundSettings && soundSettings != null && soundSettingsButtonState != null) {
                SoundSettingsButton(soundSettingsButtonState, Modifier.testTag("fitness_workout_controls_settings_btn")) {
                    onInteraction()
                    scope.launch { soundSettings.onClick() }
                }
            }
            muteButton?.let { mute ->
                IconButton(
                    modifier = Modifier.testTag("fitness_workout_controls_toggle_sound_btn"),
                    icon = painterResource(if (mute.soundEnabled) R.drawable.ic_sound_fill else R.drawable.ic_sound_off_fill),
                    contentDescription = if (mute.soundEnabled) "Disable sound" else "Enable sound",
                    onClick = {
                        onInteraction()
                        scope.launch { mute.clicked() }
                    },
                )
            }
            Spacer(Modifier.weight(1f))
            CloseButton(Modifier.size(44.dp).testTag("fitness_workout_controls_close_btn")) {
                onInteraction()
                onCloseClick()
            }
        }
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                modifier = Modifier.testTag("previous_exercise_btn_test_tag"),
                icon = painterResource(R.drawable.ic_chevron_left),
                contentDescription = stringResource(R.string.a11y_back),
                enabled = previous != null,
                onClick = {
                    onInteraction()
                    previous?.let { scope.launch { it.clicked() } }
                },
            )
            IconButton(
                modifier = Modifier.testTag(if (playPause.playing) "pause_btn_test_tag" else "play_btn_test_tag"),
                icon = painterResource(if (playPause.playing) R.drawable.ic_pause_fill else R.drawable.ic_play_fill),
                contentDescription = stringResource(if (playPause.playing) R.string.distance_workout_pause else R.string.distance_workout_resume),
                onClick = {
                    onInteraction()
                    scope.launch { playPause.onClick() }
                },
            )
            IconButton(
                modifier = Modifier.testTag("next_exercise_btn_test_tag"),
                icon = painterResource(R.drawable.ic_chevron),
                contentDescription = stringResource(
                    if (nextStep is WorkoutEffect.FinishEffect) R.string.active_workout_fitness_finish else R.string.workout_next_up,
                ),
                onClick = {
                    onInteraction()
                    scope.launch { nextStep.clicked() }
                },
            )
        }
    }
}

/** The sound settings icon as a button. */
@Composable
internal fun SoundSettingsIconButton(modifier: Modifier, onClick: () -> Unit) {
    SoundSettingsIcon(modifier.clickable(role = Role.Button, onClick = onClick))
}

/** A toolbar icon in the light colour, as a button. */
@Composable
internal fun LargeLightToolbarButton(modifier: Modifier, imageVector: ImageVector, contentDescription: String?, onClick: () -> Unit) {
    Icon(
        imageVector,
        contentDescription,
        modifier.size(44.dp).clickable(role = Role.Button, onClick = onClick).padding(10.dp),
        tint = LocalColors.current.iconPrimary,
    )
}
