/*
 * Suspend block that clicks an ExerciseControl's button; state must be ExerciseControl.Enabled, or
 * the cast throws ClassCastException.
 */
package app.workout.controls

import app.screens.workout.ExerciseControl
import kotlinx.coroutines.CoroutineScope

class LandscapeControlsSuspendAction(
    val state: ExerciseControl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state as ExerciseControl.Enabled).button.clicked()
    }
}
