/*
 * Stores the given cuisine type as the repository's cuisine preference; any result of that call is
 * discarded, as the use case returns Unit.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import usecase.ParamUseCase

internal class SetCuisineTypeUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, CuisineType>() {

    override suspend fun execute(request: CuisineType) {
        repository.setCuisinePreference(request)
    }
}
