/*
 * Dispatches CameraErrorOccurred through the mapper's dispatcher; the mapper supplies it as the
 * scanner's firstAction.
 */
package calorie.barcode.scanner

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class CameraErrorOccurredFunction(val mapper: CalorieTrackerBarcodeScannerViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.CameraErrorOccurred)
    }
}
