package mealplan.usecase

import app.goals.UserGoalStore
import app.usecase.ParamUseCase

class DislikeDishUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Unit, DislikeDishRequest>() {

    /**
     * Only dishId is forwarded; returning Unit gives the caller no outcome.
     */
    override suspend operator fun invoke(param: DislikeDishRequest): Unit =
        repository.findGoal(param.dishId)
}
