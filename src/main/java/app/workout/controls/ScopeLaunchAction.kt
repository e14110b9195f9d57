/*
 * No-argument callback that starts a coroutine in scope to run the effect's clicked action,
 * returning without waiting for it.
 */
package app.workout.controls

import app.screens.workout.WorkoutEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(
    val scope: CoroutineScope,
    val action: WorkoutEffect
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = LandscapeSoundSuspendAction(action))
    }
}
