package mapping

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDish

/**
 * Keeps the scanned amount apart from the default serving and adds the history id and the serving
 * chosen for logging. Either may be null.
 */
fun CalorieTrackerDish.toCached(
    historyId: String?,
    selectedServing: Long?
) = CalorieTrackerAiSummaryDish(
    dishId = dishId,
    name = name,
    brand = brand,
    fats = fats,
    carbs = carbs,
    proteins = proteins,
    defaultServingAmount = defaultAmount,
    calories = calories,
    isVerifyByGen = isVerified,
    dishType = dishType,
    scannedServingAmount = amount,
    historyDishId = historyId,
    selectedServingToLog = selectedServing
)

/**
 * The cached form holds no servings, so they come back empty. The history id and the selected
 * serving are dropped on the way back.
 */
fun CalorieTrackerAiSummaryDish.toDomain(): CalorieTrackerDish =
    CalorieTrackerDish(
        dishId = dishId,
        name = name,
        brand = brand,
        fats = fats,
        carbs = carbs,
        proteins = proteins,
        defaultAmount = defaultServingAmount,
        amount = scannedServingAmount,
        calories = calories,
        servings = emptySet(),
        isVerified = isVerifyByGen,
        dishType = dishType
    )
