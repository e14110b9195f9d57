package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.ParamUseCase

internal class SaveShouldHighlightBraleRoUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Unit, Boolean>() {

    /**
     * The flag goes straight to repository.setReminderEnabled with no checks.
     */
    override suspend operator fun invoke(isEnabled: Boolean) {
        repository.setReminderEnabled(isEnabled)
    }
}
