/*
 * Holds calories and the protein, fat and carb amounts as doubles.
 */
package app.mealplan

data class ExtendedNutrients(
    val calories: Double,
    val proteins: Double,
    val fats: Double,
    val carbs: Double

)
