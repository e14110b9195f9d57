package app.calorietracker.labels

import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.workoutme.R

/** The name of each meal type as the tracker shows it (breakfast, lunch, dinner, snacks). */
object CalorieTrackerMealTypeLabels {
    fun getLabelRes(mealType: CalorieTrackerMealType): Int = when (mealType) {
        CalorieTrackerMealType.BREAKFAST -> R.string.calorie_tracker_new_breakfast
        CalorieTrackerMealType.LUNCH -> R.string.calorie_tracker_new_lunch
        CalorieTrackerMealType.DINNER -> R.string.calorie_tracker_new_dinner
        CalorieTrackerMealType.SNACK -> R.string.calorie_tracker_new_snacks
    }
}
