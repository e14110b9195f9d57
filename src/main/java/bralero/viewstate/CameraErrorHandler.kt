/*
 * Dispatches CameraErrorOccurred through the mapper's shared dispatcher on every call, with no
 * arguments or state.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class CameraErrorHandler(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.CameraErrorOccurred)
    }
}
