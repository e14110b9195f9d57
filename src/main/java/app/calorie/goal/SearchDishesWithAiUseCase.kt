/*
 * Runs a repository AI search for the request's base64 image and returns the repository's Result
 * of dishes and servings unchanged.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.ai.AiSearchFilter
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import usecase.ParamUseCase
import usecase.Result

internal class SearchDishesWithAiUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Result<CalorieTrackerDishesAndServings>, SearchDishesWithAiRequest>() {

    /**
     * The experiment config becomes the search filter through AiSearchFilter.of.
     */
    override suspend fun execute(request: SearchDishesWithAiRequest) =
        repository.searchWithAi(request.imageBase64, AiSearchFilter.of(request.braleRoRequestConfig))
}
