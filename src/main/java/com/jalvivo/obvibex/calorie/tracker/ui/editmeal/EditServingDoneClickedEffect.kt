/*
 * Ends a serving edit by dispatching whether the serving is standard, together with a display name
 * resolved from the current serving props.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calorietracker.domain.CalorieTrackerServing
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState.ServingProps
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.ServingEvent
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R

class EditServingDoneClickedEffect(
    private val mapper: EditMealMapper,
    private val props: CalorieTrackerEditMealViewState.ServingProps,
    private val servings: List<CalorieTrackerServing>,
    private val measurementSystem: MeasurementSystem,
    private val dishType: DishType
) {
    suspend operator fun invoke() {
        // Both unit-based and default props count as standard; only ServingById does not.
        val isStandardServing = props !is ServingProps.ServingById
        val servingName = when (props) {
            is ServingProps.ServingByUnit -> {
                // The label resource is picked from dish type and measurement system through
                // EditMealMapper.
                mapper.localizationProvider.getString(
                    EditMealMapper.getServingLabelRes(
                        dishType,
                        measurementSystem
                    )
                )
            }

            is ServingProps.ServingById -> {
                // Throws NoSuchElementException when no serving has the selected id, so servings
                // must contain it.
                servings.first { it.id == props.id }.name
            }

            is ServingProps.ServingDefault -> {
                mapper.localizationProvider.getString(R.string.calorie_tracker_new_standard_serving)
            }
        }
        mapper.actionDispatcher.dispatch(ServingEvent.EditServingDoneClicked(isStandardServing, servingName))
    }
}
