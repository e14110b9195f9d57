package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.ParamUseCase

class SaveImageRequestUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, SaveImageRequestUseCase.Request>() {

    /**
     * imageUrl then loggingTime go to getFoodById in that order, loggingTime untouched.
     */
    override suspend operator fun invoke(request: Request) {
        repository.getFoodById(request.imageUrl, request.loggingTime)
    }

    data class Request(val imageUrl: String, val loggingTime: Long)
}
