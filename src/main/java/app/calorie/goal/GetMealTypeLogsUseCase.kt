/*
 * Returns the repository's dish log attempts for the given meal type, passing the meal type
 * straight through and returning whatever the repository yields.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.DishLogAttempts
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import usecase.ParamUseCase

internal class GetMealTypeLogsUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<DishLogAttempts, CalorieTrackerMealType>() {

    override suspend fun execute(request: CalorieTrackerMealType) = repository.getDishLogAttempts(request)
}
