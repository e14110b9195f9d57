/*
 * Writes an edited dish back into the AI summary results. It finds the matching dish there,
 * derives a value from the serving choice, dispatches an update with the dish label and that
 * value, then navigates back. Nothing is dispatched when there is no AI summary.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calorietracker.domain.CalorieTrackerServing
import app.calories.EditMealState
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState.ServingProps
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.BackClicked
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.getCaloriesValue
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import units.convertToGrams

internal class UpdateClickedLookupEffect(
    private val database: CalorieTrackerState.Loaded,
    private val input: EditMealState,
    private val mapper: EditMealMapper,
    private val props: CalorieTrackerEditMealViewState.ServingProps,
    private val measurementSystem: MeasurementSystem,
    private val dishType: DishType,
    private val amount: Double,
    private val servings: List<CalorieTrackerServing>,
) {
    suspend operator fun invoke() {
        // Saved records are matched by history id, new ones by dish id
        val uniqueDish = database.searchState.aiSummaryState?.dishes
            ?.let {
                // In either branch, first throws NoSuchElementException if no dish matches.
                if (input.recordId.isNullOrEmpty().not()) {
                    it.first { dish -> dish.historyId == input.recordId }
                } else {
                    it.first { dish -> dish.dishId == input.dish.dishId }
                }
            } ?: return
        val servingId = (props as? ServingProps.ServingById)?.id
        // This local amount shadows the field, which is read as this.amount. For example, a
        // calorie value of 100 with a field amount of 1.5 gives 150 for a default serving.
        val amount = when (props) {
            is ServingProps.ServingDefault -> input.getCaloriesValue() * this.amount
            is ServingProps.ServingById -> input.getCaloriesValue() * servings.first { it.id == props.id }.amount.grams
            is ServingProps.ServingByUnit -> input.getCaloriesValue().convertToGrams(measurementSystem, dishType)
        }

        mapper.actionDispatcher.dispatch(
            DishAction.UpdateDishFromEditMeal(servingId, uniqueDish.toDisplayLabel(), amount)
        )
        // BackClicked is sent only after the update action has been dispatched.
        mapper.actionDispatcher.dispatch(BackClicked)
    }
}
