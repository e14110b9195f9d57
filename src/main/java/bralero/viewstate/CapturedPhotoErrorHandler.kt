/*
 * Dispatches AiMealScannerCapturedPhotoError with the error's message through the mapper's
 * dispatcher; a null message is sent as the text "null" by toString.
 */
package bralero.viewstate

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class CapturedPhotoErrorHandler(
    private val mapper: CalorieTrackerBraleRoViewStateMapper,
) {
    suspend operator fun invoke(error: Throwable) {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturedPhotoError(
                error.message.toString()
            )
        )
    }
}
