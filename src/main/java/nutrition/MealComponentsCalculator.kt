package nutrition

import app.calorietracker.domain.CalorieTrackerDish

/**
 * The nutrients of a dish for an amount in grams (nutritionForAmount), as the mappers and the AI
 * scanner take it injected.
 */
class MealComponentsCalculator {

    fun calculate(dish: CalorieTrackerDish, amount: Double): CalculatedNutritionalValues =
        nutritionForAmount(dish, amount)
}
