package app.calorietracker.domain

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType

/**
 * Calories apply to one defaultAmount. Portion math scales them by serving grams over
 * defaultAmount grams.
 */
public data class CalorieTrackerDish(
    val id: Int,
    val name: String,
    val brand: String,
    val fats: Double,
    val carbs: Double,
    val proteins: Double,
    val defaultAmount: Weight,
    val calories: Calories,
    val servings: Set<Long>,
    val isVerified: Boolean,
    val dishType: DishType,
    val scannedServing: Weight?,
) {
    /** The ids of the dish's servings, by the name the repository reads them. */
    val servingIds: Set<Long> get() = servings

    /** The id under the name the edit meal screen's AI summary update reads it by. */
    val dishId: Int get() = id
}
