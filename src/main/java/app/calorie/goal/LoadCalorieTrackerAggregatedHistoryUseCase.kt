/*
 * Takes no input and returns the repository's today summary as the aggregated history, with no
 * further computation here.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.usecase.UseCase2

class LoadCalorieTrackerAggregatedHistoryUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<CalorieTrackerAggregatedHistory>() {

    override suspend fun invoke(): CalorieTrackerAggregatedHistory {
        return repository.getTodaySummary()
    }
}
