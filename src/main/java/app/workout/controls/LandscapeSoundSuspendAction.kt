/*
 * Suspend block that runs a WorkoutEffect's clicked action when launched in a coroutine.
 */
package app.workout.controls

import app.screens.workout.WorkoutEffect
import kotlinx.coroutines.CoroutineScope

class LandscapeSoundSuspendAction(
    val effect: WorkoutEffect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        effect.clicked.action()
    }
}
