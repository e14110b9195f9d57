package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

internal class InvalidateAiImagesCacheUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Unit>() {

    /**
     * Calls invalidateAiImagesCache only; any value it returns is discarded.
     */
    override suspend fun invoke() {
        repository.invalidateAiImagesCache()
    }
}
