/*
 * Maps each calorie tracker meal type to the string resource id of its label, and offers the same
 * lookup through an object that forwards to the extension.
 */
package app.calorietracker.labels

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.workoutme.R

/**
 * With no else branch, this when only compiles if these four constants cover every meal type, so
 * each value gets a resource id.
 */
fun CalorieTrackerMealType.getLabelRes(): Int = when (this) {
    CalorieTrackerMealType.BREAKFAST -> R.string.calorie_tracker_new_breakfast
    CalorieTrackerMealType.LUNCH -> R.string.calorie_tracker_new_lunch
    CalorieTrackerMealType.DINNER -> R.string.calorie_tracker_new_dinner
    CalorieTrackerMealType.SNACK -> R.string.calorie_tracker_new_snacks
}

/** The form its callers use: `CalorieTrackerMealTypeLabels.getLabelRes(mealType)`. */
object CalorieTrackerMealTypeLabels {
    fun getLabelRes(mealType: CalorieTrackerMealType): Int = mealType.getLabelRes()
}
