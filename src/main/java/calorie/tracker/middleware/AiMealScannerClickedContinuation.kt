/*
 * Dispatches two actions through the store's dispatcher when the AI meal scanner is clicked.
 */
package calorie.tracker.middleware

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.AiMealScannerAction

internal class AiMealScannerClickedContinuation(private val store: CalorieTrackerBraleRoMiddlewareImpl) {
    suspend fun invoke() {
        // Marks the scanner as no longer new before opening it.
        store.dispatcher.dispatch(AiMealScannerAction.UpdateIsAiMealScannerNew(false))
        store.dispatcher.dispatch(AiMealScannerAction.OpenAiMealScanner)
    }
}
