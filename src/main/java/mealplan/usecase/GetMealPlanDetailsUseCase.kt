package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.MealPlanDetails
import app.usecase.ParamUseCase
import app.usecase.Result

class GetMealPlanDetailsUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<MealPlanDetails>, GetMealPlanDetailsRequest>() {

    /**
     * Only the id is forwarded, and the repository's Result is returned unchanged to the caller.
     */
    override suspend operator fun invoke(
        param: GetMealPlanDetailsRequest
    ): Result<MealPlanDetails> = repository.deleteGoal(param.id)
}
