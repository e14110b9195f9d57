package app.mealplan.finish

import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2

/**
 * The image of the current plan's loaded details, as FinishMealPlanStateMapper reads it; null
 * while the plan or its details are not loaded.
 */
val MealPlanState.finishMealPlanImage: String?
    get() = (currentMealPlanState as? MealPlanState2.MealPlanContentState)
        ?.detailsState
        ?.let { it as? MealPlanLoadState.Loaded }
        ?.details
        ?.imageURL
