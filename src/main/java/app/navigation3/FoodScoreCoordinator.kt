/*
 * Routes the food score screens through navigator.navController. The score and its info screen
 * open by destination id, macros balance details through a directions object carrying the chosen
 * macronutrient, and the meal plan through a deep link.
 */
package app.navigation3

import app.foodscore2.ActionFoodScoreToMacrosBalanceDetails
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.workoutme.R

/** The food score screens' navigation, reached through FeedbackNavigator.coordinator. */
class FoodScoreCoordinator(private val navigator: NavigationContext) {

  fun openNutritionScore() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerFoodScore)
  }

  fun openNutritionScoreInfo() {
    navigator.navController.navigateToDestination(R.id.fragmentCalorieTrackerFoodScoreInfo)
  }

  fun openMacrosBalanceDetails(macronutrient: Macronutrient) {
    navigator.navController.navigateWithAction(ActionFoodScoreToMacrosBalanceDetails(macronutrient))
  }

  /** afterPurchase fills the meal plan deep link's format argument. */
  fun openMealPlan(afterPurchase: Boolean) {
    // The URI comes from the meal plan string resource and is opened with no navigation options.
    navigator.navController.navigateToDeepLink(
      ResourceUriHelper.getUri(navigator.resources, R.string.deep_link_meal_plan_root, afterPurchase),
      null
    )
  }
}
