package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import app.usecase.ParamUseCase
import app.usecase.Result

class SetCurrentMealPlanUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<CurrentMealPlan>, SetCurrentMealPlanRequest>() {

    /**
     * The id and date are passed through unchanged, and the repository's Result is returned
     * without mapping.
     */
    override suspend operator fun invoke(param: SetCurrentMealPlanRequest): Result<CurrentMealPlan> =
        repository.getGoalForDate(goalId = param.id, date = param.date)
}
