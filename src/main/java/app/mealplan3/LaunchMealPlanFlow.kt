/*
 * Plan action that carries a DietTypeInput as its launch mode.
 */
package app.mealplan3

data class LaunchMealPlanFlow(val launchMode: DietTypeInput): PlanAction()
