/*
 * Suspending use case that takes no input and only asks the repository to increment interactions.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

class CalorieTrackerIncrementInteractionsUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Unit>() {

    override suspend fun invoke() {
        repository.incrementInteractions()
    }
}
