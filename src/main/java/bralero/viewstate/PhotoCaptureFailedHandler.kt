/*
 * Dispatches AiMealScannerPhotoCaptureFailed with the error's message through the mapper's
 * dispatcher; a null message becomes the text "null" via toString.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class PhotoCaptureFailedHandler(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke(error: Throwable) {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoCaptureFailed(
                error.message.toString()
            )
        )
    }
}
