/*
 * Gets MealPlanDetails by unwrapping the request's id, passing it to UserGoalStore.deleteGoal and
 * returning that call's Result without change.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.MealPlanDetails
import usecase.ParamUseCase
import usecase.Result

class GetMealPlanDetailsUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<MealPlanDetails>, GetMealPlanDetailsRequest>() {

    override suspend fun execute(
        param: GetMealPlanDetailsRequest
    ): Result<MealPlanDetails> = repository.deleteGoal(param.id)
}
