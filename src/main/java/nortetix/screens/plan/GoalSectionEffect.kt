/*
 * Suspend block, usable with launch, that runs the user goal props' target weight click action.
 */
package nortetix.screens.plan

import app.nortetix.calendar.UserGoalProps
import kotlinx.coroutines.CoroutineScope

internal class GoalSectionEffect(val state: UserGoalProps) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.targetWeightClicked.action()
    }
}
