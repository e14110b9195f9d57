/*
 * Loads the stored daily calorie goal as Calories, or returns null when none is stored.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.Calories
import app.usecase.UseCase2 as UseCase

class LoadCalorieGoalUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase<Calories?>() {

    override suspend fun invoke(): Calories? =
        repository.getDailyGoal()?.let { Calories(it.toDouble()) }
}
