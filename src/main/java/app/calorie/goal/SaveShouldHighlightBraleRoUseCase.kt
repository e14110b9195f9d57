package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase

internal class SaveShouldHighlightBraleRoUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Unit, Boolean>() {

    /**
     * The flag goes straight to repository.setReminderEnabled with no checks.
     */
    override suspend fun execute(isEnabled: Boolean) {
        repository.setReminderEnabled(isEnabled)
    }
}
