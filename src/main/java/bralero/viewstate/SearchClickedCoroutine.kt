/*
 * Each invoke dispatches a search-food action through the mapper's action dispatcher, for the meal
 * type fixed at construction.
 */
package bralero.viewstate

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.AiMealScannerAction.AiMealScannerSearchFoodClicked

internal class SearchClickedCoroutine(
    private val viewModel: CalorieTrackerBraleRoViewStateMapper,
    private val mealType: CalorieTrackerMealType,
) {

    suspend operator fun invoke() {
        viewModel.actionDispatcher.dispatch(AiMealScannerSearchFoodClicked(mealType = mealType))
    }
}
