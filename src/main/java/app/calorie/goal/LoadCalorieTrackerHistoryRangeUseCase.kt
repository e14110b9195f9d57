package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.ParamUseCase
import app.usecase.Result

class LoadCalorieTrackerHistoryRangeUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Result<Unit>, SyncCalorieTrackerHistoryRequest>() {

    /**
     * Returns getEntriesBetween's Result unchanged; a start after the end is not checked here.
     */
    override suspend fun invoke(
        param: SyncCalorieTrackerHistoryRequest,
    ): Result<Unit> {
        return repository.getEntriesBetween(param.startDate, param.endDate)
    }
}
