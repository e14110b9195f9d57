/*
 * Draws the landscape workout overlay as one full-width Box whose children each pick their own
 * edge or corner through align. Play/pause sits in the centre, previous and next at the side
 * edges, close at top end, exit-full-screen at bottom end, sound at bottom start and settings at
 * top start. Each tap is delegated to a click-handler object built from the shared CoroutineScope
 * and the relevant state, so this composable only maps state to icons and placement. Optional
 * controls appear only when their state objects are non-null.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutControl.Exercise as ControlButton
import app.screens.workout.WorkoutControls
import app.screens.workout.WorkoutEffect
import app.screens.workout.ControlButton.MuteButton
import app.screens.workout.ControlButton.SettingsButton
import androidx.compose.runtime.LaunchedEffect as KeyedLaunchedEffect
import app.theme.colorsLocal as LocalColors
import app.workout.components.WorkoutControlButton
import app.workout.components.WorkoutMainControlButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * A null soundState, settingsState or workoutState.fullscreenControl hides that control, and
 * settingsEnabled and settingsButtonState further gate settings. The scope is passed to every
 * handler except CloseClickHandler, which only receives the two callbacks.
 */
@Composable
internal fun WorkoutControlsLandscape(
    scope: CoroutineScope,
    horizontalPadding: Dp,
    workoutState: WorkoutControls,
    exerciseNavState: WorkoutControl,
    nextExerciseState: WorkoutEffect,
    onExit: () -> Unit,
    onClose: () -> Unit,
    soundState: MuteButton?,
    settingsButtonState: SoundSettingsButtonProps?,
    settingsEnabled: Boolean,
    settingsState: SettingsButton?,
) {
    // Background comes before padding in the chain, so the colour also fills the padded margin and
    // children are inset by horizontalPadding on every side. contentAlignment TopStart applies
    // only to children without their own align, and every child here sets one.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalColors.current.backgroundPrimary,
                shape = RectangleShape
            )
            .padding(horizontalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        val playPause = workoutState.playPauseControl
        // Play Pause
        val (playPauseIcon, playPauseContentDescription) = if (playPause.playing) {
            // Icon and content description are chosen together from playing: while the workout
            // plays the button shows the pause icon and reads Pause, and otherwise the play icon
            // and Play.
            R.drawable.ic_pause_fill to "Pause"
        } else {
            R.drawable.ic_play_fill to "Play"
        }

        // The 100 dp main button is centred, and its handler receives the whole workoutState plus
        // onExit rather than only playPause.
        WorkoutMainControlButton(
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.Center)
                .testTag(tag = "fitness_workout_controls_play_pause_btn"),
            icon = playPauseIcon,
            description = playPauseContentDescription,
            onClick = PlayPauseClickHandler(onExit, scope, workoutState)
        )

        val nextButtonDescription = "Next"
        val prevButtonDescription = "Previous"

        //MARK: Prev Button
        when (exerciseNavState) {
            is ControlButton -> {
                // The is-check is against WorkoutControl.Exercise, imported here under the alias
                // ControlButton, so the previous button is drawn only for that subtype. Any other
                // exerciseNavState leaves the start edge empty, while the next button below is
                // always drawn.
                WorkoutControlButton(
                    modifier = Modifier
                        .size(58.dp)
                        .align(Alignment.CenterStart)
                        .testTag(tag = "fitness_workout_exercise_previous_button_test_tag"),
                    icon = R.drawable.ic_chevron_left,
                    description = prevButtonDescription,
                    onClick = PreviousButtonClickHandler(
                        state = exerciseNavState,
                        scope = scope
                    )
                )
            }

            else -> {}
        }

        //MARK: Next Button
        WorkoutControlButton(
            modifier = Modifier
                .size(58.dp)
                .align(Alignment.CenterEnd)
                .testTag(tag = "fitness_workout_exercise_next_button_test_tag"),
            icon = R.drawable.ic_chevron,
            description = nextButtonDescription,
            onClick = NextClickHandler(
                scope = scope,
                state = nextExerciseState
            )
        )


        //MARK: Close Button
        WorkoutControlButton(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.TopEnd)
                .testTag(tag = "fitness_workout_controls_close_btn"),
            icon = R.drawable.ic_close,
            description = "Close",
            onClick = CloseClickHandler(onExit, onClose)
        )

        //MARK: Portrait Button
        when (val it = workoutState.fullscreenControl) {
            null -> {}
            else -> {
                // it is the when-subject binding, smart-cast to non-null in this branch and passed
                // to the handler; with no fullscreenControl the bottom-end corner stays empty.
                WorkoutControlButton(
                    modifier = Modifier
                        .size(44.dp)
                        .align(Alignment.BottomEnd)
                        .testTag(tag = "fitness_workout_controls_portrait_btn"),
                    icon = R.drawable.ic_exit_full_screen,
                    description = "Exit Full Screen",
                    onClick = PortraitToggleClickHandler(scope, it)
                )
            }
        }

        //MARK: Sound
        when (soundState) {
            null -> {}
            else -> {
                val isEnable = soundState.soundEnabled
                // Icon and label describe what a tap will do: with sound on, the sound icon reads
                // Disable sound, and with sound off, the sound-off icon reads Enable sound.
                val (imageId, desc) = if (isEnable) R.drawable.ic_sound_fill to "Disable sound"
                else R.drawable.ic_sound_off_fill to "Enable sound"

                // This is the only WorkoutControlButton in this layout that passes applyColorTint
                // = true.
                WorkoutControlButton(
                    modifier = Modifier
                        .size(44.dp)
                        .align(Alignment.BottomStart)
                        .testTag(tag = "fitness_workout_controls_toggle_sound_btn"),
                    icon = imageId,
                    description = desc,
                    applyColorTint = true,
                    onClick = ToggleSoundClickHandler(scope, onExit, soundState)
                )
                // The label's visibility flag is remembered inside this branch. It starts false
                // and is discarded whenever soundState becomes null and the branch leaves
                // composition.
                val soundEnabledState = remember { mutableStateOf(value = false) }
                // KeyedLaunchedEffect is LaunchedEffect under an alias. Keyed on isEnable, it runs
                // on first composition and again after each sound toggle, cancelling any
                // still-running previous run before SoundLabelAutoHideEffect starts anew on the
                // same flag.
                KeyedLaunchedEffect(isEnable) {
                    SoundLabelAutoHideEffect(soundEnabledState)
                }
                // The label text follows the current isEnable, so it names the state just switched
                // to.
                val soundStringId =
                    if (isEnable) R.string.active_workout_sounds_on else R.string.active_workout_sounds_off
                // Visibility follows soundEnabledState only; the label fades in with a default
                // spring and fades out over an 800 ms tween with no delay.
                AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(12.dp),
                    visible = soundEnabledState.value,
                    enter = fadeIn(
                        animationSpec = androidx.compose.animation.core.spring()
                    ),
                    exit = fadeOut(
                        animationSpec = androidx.compose.animation.core.tween(800, 0)
                    )
                ) {
                    SoundTitleContent2(soundStringId)
                }
            }
        }

        //MARK: Settings
        when (settingsState) {
            null -> {}
            else -> {
                // The settings button needs a non-null settingsState, settingsEnabled true and a
                // non-null settingsButtonState all at once; if any is missing the top-start corner
                // stays empty.
                if (settingsEnabled) {
                    settingsButtonState?.let {
                        SoundSettingsButton(
                            props = it,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .height(44.dp)
                                .testTag(tag = "fitness_workout_controls_settings_btn"),
                            onClick = SettingsClickHandler(scope, settingsState)
                        )
                    }
                }
            }
        }
    }
}
