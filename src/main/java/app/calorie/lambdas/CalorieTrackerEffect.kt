/*
 * Suspend block that, once launched, runs the view state's viewAction block with the given source.
 * It ignores the coroutine scope it receives.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import kotlinx.coroutines.CoroutineScope

class ModifiedCalorieTrackerEffect(
    private val state: CalorieTrackerViewState,
    private val source: CalorieTrackerViewSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.viewAction.block(source)
    }
}
