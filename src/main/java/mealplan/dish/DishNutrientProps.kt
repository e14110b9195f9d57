/*
 * Wraps one nutrient amount as a whole number, with no unit stored.
 */
package mealplan.dish

data class DishNutrientProps(
  val value: Int
)
