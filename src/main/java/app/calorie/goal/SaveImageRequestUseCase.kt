/*
 * Bundles an image URL and a logging time held as a Long into Request, then passes both to
 * updateAiImageLoggingTime.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase

class SaveImageRequestUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, SaveImageRequestUseCase.Request>() {

    override suspend fun execute(request: Request) {
        repository.updateAiImageLoggingTime(request.imageUrl, request.loggingTime)
    }

    data class Request(val imageUrl: String, val loggingTime: Long)
}
