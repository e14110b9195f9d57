package app.workout.controls

import androidx.compose.runtime.MutableState
import app.screens.workout.ControlButton
import app.screens.workout.FullscreenControl
import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutControls
import app.screens.workout.WorkoutEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The click handlers of WorkoutControlsLandscape (written from its calls and the compiled forms
// beside them): each launches the control's action in the composition's scope; onInteraction
// counts the tap as an interaction with the overlay first.

/** Next: the next step's action (the rest, the next exercise or the finish). */
internal class NextClickHandler(
    private val scope: CoroutineScope,
    private val state: WorkoutEffect,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.clicked.action() }
    }
}

/** Close: counts the interaction, then asks to end the workout. */
internal class CloseClickHandler(
    private val onInteraction: () -> Unit,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onInteraction()
        onClose()
    }
}

internal class PlayPauseClickHandler(
    private val onInteraction: () -> Unit,
    private val scope: CoroutineScope,
    private val workoutControls: WorkoutControls,
) : () -> Unit {
    override fun invoke() {
        onInteraction()
        scope.launch { WorkoutControlsLandscapeEffect(workoutControls) }
    }
}

internal class PreviousButtonClickHandler(
    private val state: WorkoutControl.Exercise,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.clicked.action() }
    }
}

/** Back to portrait: the fullscreen control's exit action. */
internal class PortraitToggleClickHandler(
    private val scope: CoroutineScope,
    private val control: FullscreenControl,
) : () -> Unit {
    override fun invoke() {
        scope.launch { control.onExitClick.action() }
    }
}

internal class ToggleSoundClickHandler(
    private val scope: CoroutineScope,
    private val onInteraction: () -> Unit,
    private val mute: ControlButton.MuteButton,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            onInteraction()
            mute.clicked.action()
        }
    }
}

internal class SettingsClickHandler(
    private val scope: CoroutineScope,
    private val settings: ControlButton.SettingsButton,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ControlsActionThree(settings) }
    }
}

/** Shows the sounds on / off label after a toggle, then hides it, as the settings label does. */
internal suspend fun SoundLabelAutoHideEffect(soundEnabledState: MutableState<Boolean>) {
    soundEnabledState.value = true
    delay(1900)
    soundEnabledState.value = false
}
