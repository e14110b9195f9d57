/*
 * Wraps a single action dispatch in a suspend callable: each invocation sends AddedFoodCartViewed
 * through the mapper's actionDispatcher.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class AddedFoodCartScreenViewedSuspend(
  private val mapper: CalorieTrackerSearchViewStateMapper
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher(CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed)
  }
}
