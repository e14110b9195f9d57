/*
 * Unpacks a SyncCalorieTrackerHistoryRequest into its start and end local dates, which carry no
 * time zone, and returns the repository's syncHistory Result as is.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import usecase.ParamUseCase
import usecase.Result

class LoadCalorieTrackerHistoryRangeUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Result<Unit>, SyncCalorieTrackerHistoryRequest>() {

    override suspend fun execute(
        param: SyncCalorieTrackerHistoryRequest,
    ): Result<Unit> {
        return repository.syncHistory(param.startDate, param.endDate)
    }
}
