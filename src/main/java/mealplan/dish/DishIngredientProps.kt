/*
 * Display strings for one ingredient line: name, unit and amount.
 */
package mealplan.dish

internal data class DishIngredientProps(
    val name: String,
    val unit: String,
    val value: String,
)
