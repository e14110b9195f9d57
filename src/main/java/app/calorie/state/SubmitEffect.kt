/*
 * Suspend effect for back navigation that calls the loaded state's backClicked action.
 */
package app.calorie.state

import kotlinx.coroutines.CoroutineScope

class SubmitEffect(
    private val loaded: CalorieGoalState.Loaded
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loaded.backClicked.action()
    }
}
