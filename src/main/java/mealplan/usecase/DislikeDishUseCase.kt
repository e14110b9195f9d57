/*
 * Passes the dish id from a DislikeDishRequest to UserGoalStore.findGoal and returns Unit; execute
 * catches nothing itself.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import usecase.ParamUseCase

class DislikeDishUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Unit, DislikeDishRequest>() {

    override suspend fun execute(param: DislikeDishRequest): Unit =
        repository.findGoal(param.dishId)
}
