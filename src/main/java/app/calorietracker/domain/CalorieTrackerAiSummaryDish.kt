package app.calorietracker.domain

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType

public data class CalorieTrackerAiSummaryDish(
    val id: Int,
    val name: String,
    val brand: String,
    val fats: Double,
    val carbs: Double,
    val proteins: Double,
    val defaultAmount: Weight,
    val calories: Calories,
    val isVerified: Boolean,
    val dishType: DishType,
    val amount: Weight?,
    val historyId: String?,
    val selectedServing: Long?,
) {

    /** The id under the name the edit meal screen's AI summary update reads it by. */
    public val dishId: Int get() = id

    /**
     * Recomputed on every call. A null historyId is joined as an empty string.
     */
    public fun toDisplayLabel(): String = "${id}_${historyId.orEmpty()}"
}
