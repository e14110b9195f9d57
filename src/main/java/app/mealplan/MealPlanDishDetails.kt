/*
 * Holds one dish's full details: text, ingredient quantities, steps, tags and nutrients.
 */
package app.mealplan

data class MealPlanDishDetails(
    val dish: MealPlanDish,
    val description: String?,
    val ingredientsAndQuantities: ArrayList<IngredientsAndQuantity>,
    val cookingSteps: List<String>,
    val tags: List<String>,
    val nutrients: ExtendedNutrients
)
