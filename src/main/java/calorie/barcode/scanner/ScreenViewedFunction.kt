/*
 * Dispatches BarcodeScannerScreenViewed with isScreenViewed, which the mapper sets to whether
 * camera permission was granted, e.g. false when denied.
 */
package calorie.barcode.scanner

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class ScreenViewedFunction(
    val mapper: CalorieTrackerBarcodeScannerViewStateMapper,
    val isScreenViewed: Boolean
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed(isScreenViewed)
        )
    }
}
