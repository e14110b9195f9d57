package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerEntry
import app.usecase.ParamUseCase
import app.usecase.Result

internal class UpdateFoodLogUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<Unit>, CalorieTrackerEntry.Dish>() {
    /**
     * Forwards one dish entry to repository.saveRecipe and returns its Result as is.
     */
    override suspend operator fun invoke(param: CalorieTrackerEntry.Dish): Result<Unit> {
        return repository.saveRecipe(param)
    }
}
