/*
 * Forwards the caller's isEnabled flag unchanged in an AiMealScannerCaptureFlashlightTap action
 * through the mapper's shared dispatcher.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class FlashlightTapHandler(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureFlashlightTap(isEnabled)
        )
    }
}
