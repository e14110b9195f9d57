/*
 * Invoking this dispatches the back-click action through the mapper's dispatcher and returns that
 * result.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class MapToViewState2(private val mapper: CalorieTrackerBraleRoViewStateMapper) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
}
