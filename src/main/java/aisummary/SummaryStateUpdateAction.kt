package aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction
import java.util.HashSet

class SummaryStateUpdateAction(
    private val mapper: AiSummaryDependencies,
    private val forceEnabled: Boolean,
    private val selectedItems: HashSet<*>,
    private val mealState: AiSummaryState
) {
    suspend operator fun invoke() {
        // areDishesAdded is false only when both collections are empty. For example, no selected
        // items and one dish in the meal state gives true.
        mapper.actionDispatcher.dispatch(
            DishAction.CancelEditClicked(
                isForceEnabled = forceEnabled,
                areDishesAdded = selectedItems.isNotEmpty() || mealState.dishes.isNotEmpty()
            )
        )
    }
}
