package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import app.usecase.ParamUseCase
import app.usecase.Result

class GetDishByIdUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<CurrentMealPlan>, String>() {

    /**
     * The param is the raw id string, and the repository's Result is returned unchanged.
     */
    override suspend operator fun invoke(param: String): Result<CurrentMealPlan> =
        repository.removeGoal(param)
}
