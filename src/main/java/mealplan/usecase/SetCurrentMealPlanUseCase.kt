/*
 * Passes the request's id as goalId, together with its date, to UserGoalStore.getGoalForDate and
 * returns that call's Result<CurrentMealPlan> unchanged to the caller.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import usecase.ParamUseCase
import usecase.Result

class SetCurrentMealPlanUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<CurrentMealPlan>, SetCurrentMealPlanRequest>() {

    override suspend fun execute(param: SetCurrentMealPlanRequest): Result<CurrentMealPlan> =
        repository.getGoalForDate(goalId = param.id, date = param.date)
}
