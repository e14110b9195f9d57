/*
 * Hands the given dish entry to the repository's deleteEntry and returns that call's Result<Unit>
 * unchanged, adding no handling of its own.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerEntry
import usecase.ParamUseCase
import usecase.Result

internal class SaveDishPortionUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Result<Unit>, CalorieTrackerEntry.Dish>() {

    override suspend fun execute(recipe: CalorieTrackerEntry.Dish): Result<Unit> {
        return repository.deleteEntry(recipe)
    }
}
