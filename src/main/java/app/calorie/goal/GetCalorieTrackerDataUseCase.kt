/*
 * Returns whatever the repository gives for today's summary, typed loosely as Any? and possibly
 * null.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2

internal class GetCalorieTrackerDataUseCase(
    private val repository: CalorieTrackerRepository
) : UseCase2<Any?>() {

    override suspend fun invoke(): Any? =
        repository.getTodaySummary()
}
