package app.calorietracker.domain

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import tables.StringFormatter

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

    /**
     * Recomputed on every read. A null historyId is passed to the formatter as an empty string.
     */
    public val toDisplayLabel: String
        get() = StringFormatter.format(
            id,
            historyId.orEmpty()
        )
}
