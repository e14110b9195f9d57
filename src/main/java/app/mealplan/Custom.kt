/*
 * Pairs a value with its unit, both kept as text.
 */
package app.mealplan

data class Custom(
    val value: String,
    val unit: String
)
