/*
 * Searches foods by text query in a cuisine's language, delegating to the repository's
 * searchFoods.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType

internal class SearchRecipesByCuisineUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<CalorieTrackerDishesAndServings>, SearchDishesRequest>() {
    override suspend fun execute(
        param: SearchDishesRequest
    ): Result<CalorieTrackerDishesAndServings> {
        // When the request has no cuisine, English's languageTag is used, so a null cuisineType
        // still yields a tag.
        return repository.searchFoods(param.query, param.cuisineType?.languageTag ?: CuisineType.ENGLISH.languageTag)
    }
}
