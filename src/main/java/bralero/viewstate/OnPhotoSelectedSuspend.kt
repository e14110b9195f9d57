/*
 * Invoking it with a photo path dispatches AiMealScannerGalleryPhotoSelected for that path through
 * the mapper's action dispatcher, rather than the plain photo action.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class OnPhotoSelectedSuspend(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke(photoPath: String) {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.AiMealScannerAction.AiMealScannerGalleryPhotoSelected(path = photoPath),
        )
    }
}
