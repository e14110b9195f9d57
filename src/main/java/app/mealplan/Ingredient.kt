/*
 * Identifies an ingredient by its id and name.
 */
package app.mealplan

data class Ingredient(
    val id: String,
    val name: String
)
