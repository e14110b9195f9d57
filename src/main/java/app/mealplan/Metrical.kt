package app.mealplan

/**
 *Object representing the quantity and unit of measurement for a given ingredient.
 *
 * @param value Value of the quantity
 * @param unit Unit of measurement
 */
data class Metrical(
    val value: Double,
    val unit: String
)
