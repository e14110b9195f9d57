/*
 * Passes a list of entry changes to the repository's syncChanges and returns its Result of strings
 * unchanged; nothing is filtered or loaded locally.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.EntryChange as CalorieTrackerEntryChange
import usecase.ParamUseCase
import usecase.Result

class LoadCalorieHistoryUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Result<List<String>>, List<CalorieTrackerEntryChange>>() {

    override suspend fun execute(entries: List<CalorieTrackerEntryChange>): Result<List<String>> =
        repository.syncChanges(entries)
}
