/*
 * Reads the current effect from the UI effect holder and hides the dialog by clearing the visible
 * flag.
 */
package app.workout.distance

import androidx.compose.runtime.MutableState
import app.factories3.UiEffectIdentity
import app.workout.actions.WorkoutDialogAction

internal class HideOnPhaseChangeCoroutine(
    private val state: UiEffectIdentity<WorkoutDialogAction>,
    private val visible: MutableState<Boolean>,
) {
    operator fun invoke() {
        val effect = state.effect
        // Any other effect, or none, leaves visible unchanged; this class never sets it back to
        // true.
        if (effect is WorkoutDialogAction.HideEndWorkoutConfirmation) {
            visible.value = false
        }
    }
}
