/*
 * Passes the given flag straight to the repository's notifications-enabled setting, with no other
 * logic.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase

class SetCalorieGoalEnabledUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, Boolean>() {
    override suspend fun execute(enabled: Boolean) {
        repository.setNotificationsEnabled(enabled)
    }
}
