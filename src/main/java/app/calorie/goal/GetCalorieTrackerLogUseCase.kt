package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.usecase.ParamUseCase
import app.usecase.Result

internal class GetCalorieTrackerLogUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<Unit>, CalorieTrackerDishesAndServings>() {
    /**
     * Passes the dishes and servings to repository.addFoodToDiary and returns its Result
     * unchanged.
     */
    override suspend operator fun invoke(param: CalorieTrackerDishesAndServings): Result<Unit> {
        return repository.addFoodToDiary(param)
    }
}
