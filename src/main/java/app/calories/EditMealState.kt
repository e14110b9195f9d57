package app.calories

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
)
