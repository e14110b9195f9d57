package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase

internal class SaveShouldHighlightBraleRoUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Unit, Boolean>() {

    /**
     * The flag goes straight to repository.setShouldHighlightBraleRo with no checks.
     */
    override suspend fun execute(isEnabled: Boolean) {
        repository.setShouldHighlightBraleRo(isEnabled)
    }
}
