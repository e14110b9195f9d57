/*
 * Returns the stored macros goal, or a new CalorieTrackerMacrosGoal(50, 25, 25) when the
 * repository holds none, so callers never get null.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.usecase.UseCase2

class LoadCalorieTrackerMacrosUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<CalorieTrackerMacrosGoal>() {

    override suspend fun invoke(): CalorieTrackerMacrosGoal =
        repository.getMacrosGoal() ?: CalorieTrackerMacrosGoal(50, 25, 25)
}
