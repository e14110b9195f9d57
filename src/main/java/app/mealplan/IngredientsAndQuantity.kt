/*
 * Links an ingredient to a Metrical amount and an optional Custom value with unit.
 */
package app.mealplan

data class IngredientsAndQuantity(
    val ingredient: Ingredient,
    val metrical: Metrical,
    val custom: Custom?
)
