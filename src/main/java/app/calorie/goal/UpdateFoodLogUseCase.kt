/*
 * Saves changes to one dish entry by passing it to the repository's updateEntry and returning that
 * Result<Unit> unchanged.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerEntry
import usecase.ParamUseCase
import usecase.Result

internal class UpdateFoodLogUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<Unit>, CalorieTrackerEntry.Dish>() {
    override suspend fun execute(param: CalorieTrackerEntry.Dish): Result<Unit> {
        return repository.updateEntry(param)
    }
}
