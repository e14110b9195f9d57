/*
 * Invoking it with a photo path dispatches AiMealScannerPhotoSelected for that path through the
 * mapper's action dispatcher.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class OnPhotoCapturedSuspend(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke(photoPath: String) {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected(path = photoPath),
        )
    }
}
