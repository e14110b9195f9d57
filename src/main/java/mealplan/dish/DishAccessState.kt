/*
 * Describes how a dish was reached, as one of three cases, each exposing a meal plan activation
 * status.
 */
package mealplan.dish

import app.mealplan3.LoadState
import com.jalvivo.obvibex.mealplan.screens.dish.DishLoggingMode
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel

internal sealed class DishAccessState(open val mealPlanActivationStatus: LoadState = LoadState.Initial) {

  data class DishFromCurrentMealPlan(
    val loggingMode: DishLoggingMode
  ) : DishAccessState()

  object DishDefaultSource : DishAccessState()

  /**
   * Only this case supplies its own status; the other two keep LoadState.Initial from the base
   * default.
   */
  data class DishFromSuggestedMealPlan(
    val accessLevel: MealPlanAccessLevel,
    override val mealPlanActivationStatus: LoadState
  ) : DishAccessState(mealPlanActivationStatus)

}
