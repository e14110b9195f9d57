package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

class CalorieTrackerShouldShowFeedbackUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Boolean>() {

    /**
     * Completed setup always gives false; otherwise true only when getUserInteractionsCount returns
     * exactly 3.
     */
    override suspend fun invoke(): Boolean {
        if (repository.hasCompletedSetup() == true) {
            return false
        }
        val interactionsCount = repository.getUserInteractionsCount()
        return interactionsCount == 3
    }
}
