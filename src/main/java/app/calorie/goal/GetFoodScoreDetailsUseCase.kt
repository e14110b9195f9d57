/*
 * Sends a list of log ids and an optional calorie goal to the repository's saveRatings and returns
 * the FoodScoreDetails Result it produces.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails

internal class GetFoodScoreDetailsUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<FoodScoreDetails>, GetFoodScoreDetailsUseCase.Request>() {
    override suspend fun execute(
        param: Request
    ): Result<FoodScoreDetails> = repository.saveRatings(param.logIds, param.caloriesGoal)

    /**
     * caloriesGoal may be null and is passed on to the repository as is.
     */
    data class Request(
        val logIds: ArrayList<*>,
        val caloriesGoal: Float?
    )
}
