/*
 * Writes several dish entries in one mergeMeals call to the repository and returns its
 * Result<Unit>.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerEntry
import usecase.ParamUseCase
import usecase.Result

internal class UpdateFoodLogsUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<Unit>, List<CalorieTrackerEntry.Dish>>() {
    override suspend fun execute(param: List<CalorieTrackerEntry.Dish>): Result<Unit> {
        // The dishes go in as the middle argument, with empty lists in the first and third, so
        // only that slot carries data.
        return repository.mergeMeals(emptyList(), param, emptyList())
    }
}
