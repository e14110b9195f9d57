package app.di.factory8

import app.health.model.AggregatedWorkoutsSyncResult
import health.sync.model.SyncDailyHealthDataRequest

class AddUnsyncedWorkoutsToHealthConnectUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<AggregatedWorkoutsSyncResult>, SyncDailyHealthDataRequest>() {

    override suspend fun invoke(param: SyncDailyHealthDataRequest): Result<AggregatedWorkoutsSyncResult> {
        return runCatching {
            // Only the request's date range reaches the repository; a thrown exception comes back
            // as Result failure.
            repository.addUnsyncedWorkouts(
                startDate = param.startDate,
                endDate = param.endDate
            )
        }
    }
}
