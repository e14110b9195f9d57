/*
 * Parameterless suspend callback that dispatches the plain BackClicked action through the mapper's
 * dispatcher, with no system-back flag attached.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class BackClickedSuspendLambda(
    private val mapper: CalorieTrackerSearchViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAsync(CalorieTrackerAction.BackClicked)
    }
}
