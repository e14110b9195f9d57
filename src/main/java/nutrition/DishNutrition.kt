package nutrition

import app.calorietracker.domain.CalorieTrackerDish

// Scales the dish's values, given for its default amount, to the requested amount.
public fun nutritionForAmount(dish: CalorieTrackerDish, amount: Double): CalculatedNutritionalValues {
    // For example, defaultAmount 100 and amount 250 give 2.5, so 200 calories become 500. A zero
    // defaultAmount yields Infinity or NaN, not an exception.
    val amountRatio = amount / dish.defaultAmount.grams

    return CalculatedNutritionalValues(
        calories = dish.calories.kcal * amountRatio,
        carbs = dish.carbs * amountRatio,
        fats = dish.fats * amountRatio,
        proteins = dish.proteins * amountRatio,
    )
}
