/*
 * Dispatches the general BackClicked action through the mapper's shared dispatcher on every call,
 * with no state check.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class ScannerMapToViewState3(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }
}
