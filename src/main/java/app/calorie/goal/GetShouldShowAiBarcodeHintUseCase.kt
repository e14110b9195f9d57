package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

/**
 * Yields a plain Boolean, not a Result like the fetching use cases.
 */
internal class GetShouldShowAiBarcodeHintUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Boolean>() {

    // Only an explicit false hides the hint.
    override suspend fun invoke() =
        repository.getShouldShowAiBarcodeHint() != false
}
