/*
 * Saves the chosen CalorieUnit through the repository's setCalorieUnit; the use case adds no logic
 * and returns Unit.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit

class SaveCalorieUnitUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, CalorieUnit>() {

    override suspend fun execute(param: CalorieUnit) {
        repository.setCalorieUnit(param)
    }
}
