package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerEntry
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails

/**
 * The food score screen's slice of the calorie tracker: what was opened (metadata, null until a
 * score is opened) and how far its score has loaded.
 */
data class FoodScoreState(
    val metadata: FoodScoreMetadata?,
    val status: Status,
) {
    /** The meal the score is shown for and the screen it was opened from. */
    data class FoodScoreMetadata(
        val dishes: List<CalorieTrackerEntry.Dish>,
        val mealType: CalorieTrackerMealType,
        val imageUrl: String,
        val viewSource: ViewSource,
        val edited: Boolean = false,
    ) {
        /** The logged entries the score is for (the name the food score middleware reads). */
        val entries: List<CalorieTrackerEntry.Dish> get() = dishes

        enum class ViewSource {
            CALORIE_TRACKER_MAIN,
            CALORIE_TRACKER_AI_SCANNER,
            CALORIE_TRACKER_BARCODE_SCANNER,
        }
    }

    sealed class Status {
        data object Loading : Status()
        data object NoData : Status()
        data class Failure(val error: Throwable) : Status()

        /** The score's details, with the logged entries, image and meal they were computed for. */
        data class Loaded(
            val details: FoodScoreDetails,
            val entries: List<CalorieTrackerEntry.Dish>,
            val imageUrl: String,
            val mealType: CalorieTrackerMealType,
            val viewSource: FoodScoreMetadata.ViewSource = FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN,
        ) : Status() {
            /** The logged entries under the name the food score mapping reads. */
            val items: List<CalorieTrackerEntry.Dish> get() = entries
        }
    }
}
