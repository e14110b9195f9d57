/*
 * Dispatches the fixed AiMealScannerCapturePhotoTap action through the mapper's shared dispatcher
 * on every call, reading no state.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class CapturePhotoTapHandler(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturePhotoTap)
    }
}
