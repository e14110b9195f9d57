/*
 * Returns the dish entries the repository gives for an OffsetDateTime via getEntriesSince; this
 * time keeps its offset, unlike the date-only sync request.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerEntry
import usecase.ParamUseCase
import java.time.OffsetDateTime

class LoadCalorieTrackerHistoryUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<List<CalorieTrackerEntry.Dish>, OffsetDateTime>() {

    override suspend fun execute(time: OffsetDateTime): List<CalorieTrackerEntry.Dish> {
        return repository.getEntriesSince(time)
    }
}
