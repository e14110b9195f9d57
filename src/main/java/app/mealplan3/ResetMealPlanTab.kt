/*
 * Declares ResetMealPlanTab, a PlanAction singleton that carries no data.
 */
package app.mealplan3

data object ResetMealPlanTab : PlanAction()
