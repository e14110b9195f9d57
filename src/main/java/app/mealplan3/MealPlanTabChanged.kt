/*
 * Plan action reporting that the meal plan tab changed to currentTab.
 */
package app.mealplan3

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab

internal data class MealPlanTabChanged(val currentTab: MealPlanTab) : PlanAction()
