package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

/**
 * Yields a plain Boolean, never a Result, so it never reports failure.
 */
internal class GetShouldHighlightBraleRoUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Boolean>() {

    // Only an explicit false turns the highlight off.
    override suspend fun invoke() =
        repository.getShouldHighlightBraleRo() != false
}
