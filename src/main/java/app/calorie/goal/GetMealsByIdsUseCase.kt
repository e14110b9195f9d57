/*
 * Fetches dishes and servings for a list of integer ids through the repository's getDishesByIds
 * and returns its Result unchanged; the ids are not checked or deduplicated here.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import usecase.ParamUseCase
import usecase.Result

internal class GetMealsByIdsUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<CalorieTrackerDishesAndServings>, List<Int>>() {
    override suspend fun execute(param: List<Int>): Result<CalorieTrackerDishesAndServings> {
        return repository.getDishesByIds(param)
    }
}
