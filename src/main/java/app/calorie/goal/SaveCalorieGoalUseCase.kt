/*
 * Saves a calorie goal to the repository as a whole number; saveGoal is an alias that calls
 * execute.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.Calories
import kotlin.math.roundToInt
import usecase.ParamUseCase

class SaveCalorieGoalUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, Calories>() {

    override suspend fun execute(param: Calories) {
        // Rounds to the nearest whole number, ties upward: 1999.5 kcal is stored as 2000.
        repository.setDailyGoal(param.kcal.roundToInt())
    }

    /** The save under the name the settings middleware calls. */
    suspend fun saveGoal(goal: Calories) = execute(goal)
}
