/*
 * Resets goals by clearing the stored macros goal and then the daily goal, in that order.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

class CalorieTrackerRestoreDefaultsUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Unit>() {

    override suspend fun invoke() {
        repository.clearMacrosGoal()
        repository.clearDailyGoal()
    }

}
