/*
 * Takes a bare String id, passes it to UserGoalStore.removeGoal and returns that call's
 * Result<CurrentMealPlan> unchanged.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import usecase.ParamUseCase
import usecase.Result

class GetDishByIdUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<CurrentMealPlan>, String>() {

    override suspend fun execute(param: String): Result<CurrentMealPlan> =
        repository.removeGoal(param)
}
