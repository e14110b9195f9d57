/*
 * Value class around the plan id that is passed to deleteGoal.
 */
package mealplan.usecase

@JvmInline
value class GetMealPlanDetailsRequest(val id: String)
