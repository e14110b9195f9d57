/*
 * Stores the given macros goal through the repository's saveMacrosGoal and returns nothing; the
 * values are not checked here.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import usecase.ParamUseCase

class SaveCalorieTrackerMacrosUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, CalorieTrackerMacrosGoal>() {

    override suspend fun execute(param: CalorieTrackerMacrosGoal) {
        repository.saveMacrosGoal(param)
    }
}
