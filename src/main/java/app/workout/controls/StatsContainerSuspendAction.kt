/*
 * Suspend block that clicks a StatsContainerControl's button when launched; unlike the landscape
 * action, no state cast is needed.
 */
package app.workout.controls

import app.screens.workout.StatsContainerControl
import kotlinx.coroutines.CoroutineScope

class StatsContainerSuspendAction(
    val state: StatsContainerControl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.button.clicked()
    }
}
