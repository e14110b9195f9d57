/*
 * Plan action whose only payload is the new meal plan access level.
 */
package app.mealplan3

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel

data class MealPlanAccessUpdated(val accessLevel: MealPlanAccessLevel) : PlanAction()
