/*
 * Clears the stored macros goal by delegating to the repository; takes no input and returns
 * nothing.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

internal class ClearCalorieTrackerMacrosUseCase(
    private val repository: CalorieTrackerRepository
) : UseCase2<Unit>() {

    override suspend operator fun invoke() {
        repository.clearMacrosGoal()
    }
}
