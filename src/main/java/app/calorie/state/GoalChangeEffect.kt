/*
 * Suspend effect that sends a chosen calorie value to the loaded state's saveClicked action.
 */
package app.calorie.state

import kotlinx.coroutines.CoroutineScope

class GoalChangeEffect(
    private val loaded: CalorieGoalState.Loaded,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loaded.saveClicked.action(value)
    }
}
