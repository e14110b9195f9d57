/*
 * Carries the dish id that GetDishDetailsUseCase passes to fetchGoal.
 */
package mealplan.usecase

data class GetDishDetailsRequest(val dishId: String)
