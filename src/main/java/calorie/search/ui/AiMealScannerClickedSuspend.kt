/*
 * A suspend callable that dispatches AiMealScannerClicked through the mapper's actionDispatcher
 * each time it is invoked.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class AiMealScannerClickedSuspend(private val mapper: CalorieTrackerSearchViewStateMapper) {
  suspend operator fun invoke() {
    // The false argument is fixed, so every call dispatches an equal action.
    mapper.actionDispatcher(CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked(false))
  }
}
