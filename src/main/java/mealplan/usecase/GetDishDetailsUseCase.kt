/*
 * Gets MealPlanDishDetails by passing the request's dishId to UserGoalStore.fetchGoal; the store's
 * Result, success or failure, is returned as it is.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.MealPlanDishDetails
import usecase.ParamUseCase
import usecase.Result

class GetDishDetailsUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<MealPlanDishDetails>, GetDishDetailsRequest>() {

    override suspend fun execute(
        param: GetDishDetailsRequest
    ): Result<MealPlanDishDetails> = repository.fetchGoal(param.dishId)
}
