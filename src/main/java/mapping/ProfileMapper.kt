/*
 * Converts dishes between the domain type and the cached summary type field by field, with the
 * domain scanned serving stored as the cached amount and read back from it.
 */
package mapping

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDish

/**
 * The caller supplies historyId and selectedServing because the domain dish has neither.
 */
fun CalorieTrackerDish.toCached(
    historyId: String?,
    selectedServing: Long?
) = CalorieTrackerAiSummaryDish(
    id = id,
    name = name,
    brand = brand,
    fats = fats,
    carbs = carbs,
    proteins = proteins,
    defaultAmount = defaultAmount,
    calories = calories,
    isVerified = isVerified,
    dishType = dishType,
    amount = scannedServing,
    historyId = historyId,
    selectedServing = selectedServing
)

/**
 * Servings come back as an empty set, and historyId and selectedServing are dropped, so a round
 * trip does not restore them.
 */
fun CalorieTrackerAiSummaryDish.toDomain(): CalorieTrackerDish =
    CalorieTrackerDish(
        id = id,
        name = name,
        brand = brand,
        fats = fats,
        carbs = carbs,
        proteins = proteins,
        defaultAmount = defaultAmount,
        scannedServing = amount,
        calories = calories,
        servings = emptySet(),
        isVerified = isVerified,
        dishType = dishType
    )
