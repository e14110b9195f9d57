/*
 * Passes the whole LikeDishRequest to UserGoalStore.updateProgress and returns Unit; execute
 * catches and changes nothing.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import usecase.ParamUseCase

class LikeDishUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Unit, LikeDishRequest>() {
    override suspend fun execute(param: LikeDishRequest): Unit =
        repository.updateProgress(param)
}
