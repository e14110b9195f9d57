package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase

/**
 * Stores whether the AI scanner's barcode hint is shown again (GetShouldShowAiBarcodeHintUseCase
 * reads it back).
 */
internal class SetShouldShowAiBarcodeHintUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Unit, Boolean>() {

    override suspend fun execute(show: Boolean) {
        repository.setShouldShowAiBarcodeHint(show)
    }
}
