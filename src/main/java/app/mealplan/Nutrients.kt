package app.mealplan

/**
 * Object representing nutrient values.
 *
 * @param calories Number of calories
 */
data class Nutrients(
    val calories: Double
)
