/*
 * Suspending use case that takes no input and only asks the repository to decrement interactions.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

class CalorieTrackerDecrementInteractionsUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Unit>() {

    override suspend fun invoke() {
        repository.decrementInteractions()
    }
}
