package app.calories

import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import logging.LoggingDetails

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.Calories
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState

/** The dish open on the edit meal screen, what it was opened for and its own manual search. */
data class EditMealState(
    val dish: CalorieTrackerDish,
    val editMealType: EditMealType,
    val manualSearchState: ManualSearchState?,
    val customCalories: Calories? = null,
    // The portion being edited and how its dish was logged, as the calorie tracker effects read them.
    val editedDish: CalorieTrackerDishPortion = CalorieTrackerDishPortion(dish.id),
    val loggingInfo: LoggingDetails = LoggingDetails(CalorieTrackerLoggingType.NONE),
    // The diary entry being changed (OpenDishPortionDetails.historyId), null for a dish not yet logged.
    val recordId: String? = null,
    // The AI summary dish's name when the dish came from an AI summary.
    val name: String? = null,
) {
    /** The logging details under the name the add effect reads. */
    val loggingState: LoggingDetails get() = loggingInfo

    /** The logging details under the name the cart-edit effect reads. */
    val loggingOption: LoggingDetails get() = loggingInfo
}
