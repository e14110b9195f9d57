/*
 * Passes a dishes-and-servings value to the repository's addFoodToDiary and hands back its
 * Result<Unit> unchanged, with no checks or mapping in between.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import usecase.ParamUseCase
import usecase.Result

internal class GetCalorieTrackerLogUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<Unit>, CalorieTrackerDishesAndServings>() {
    override suspend fun execute(param: CalorieTrackerDishesAndServings): Result<Unit> {
        return repository.addFoodToDiary(param)
    }
}
