/*
 * Bundles what a dish details view renders, with ingredients, steps and nutrients held as nested
 * props, and a like action that receives a timestamp.
 */
package mealplan.dish

import com.jalvivo.obvibex.domainmealplan.model.DishType
import actions.ActionFlow
import com.jalvivo.obvibex.mealplan.screens.dish.DishNutrientType

/**
 * Image URL and description may be null, and the nutrient map holds at most one entry per nutrient
 * type.
 */
internal data class DishDetailsProps(
  val id: String,
  val name: String,
  val imageUrl: String?,
  val type: DishType,
  val tags: List<String>,
  val cookingTimeMins: Int,
  val description: String?,
  val ingredientProps: List<DishIngredientProps>,
  val stepProps: List<CookingStepProps>,
  val nutrients: Map<DishNutrientType, DishNutrientProps>,
  val isFavorite: Boolean,
  val isLoggingInProgress: Boolean,
  val likeClicked: ActionFlow<suspend (timestamp: Long) -> Unit>
) {
  /**
   * The dish's name under the name the screen's items read.
   */
  val dishName: String get() = name
}
