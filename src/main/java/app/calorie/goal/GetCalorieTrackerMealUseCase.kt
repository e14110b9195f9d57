/*
 * Looks up the dishes and servings for one meal type through the repository and returns that
 * Result as is.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class GetCalorieTrackerMealUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<CalorieTrackerDishesAndServings>, CalorieTrackerMealType>() {
    /**
     * No error handling happens here; the repository's Result is passed straight back to the
     * caller.
     */
    override suspend fun execute(
        param: CalorieTrackerMealType
    ): Result<CalorieTrackerDishesAndServings> {
        return repository.getMealsOfType(param)
    }
}
