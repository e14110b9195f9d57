/*
 * Suspend block that runs the view state's topBarAction block when launched. It ignores the scope
 * it receives.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import kotlinx.coroutines.CoroutineScope

class ModifiedTopBarEffect(
    private val state: CalorieTrackerViewState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.topBarAction.block()
    }
}
