/*
 * Passes the request's date range to the repository's addUnsyncedWorkouts and hands back the
 * aggregated sync result wrapped in a Result.
 */
package app.di.factory8

import app.health.model.AggregatedWorkoutsSyncResult
import health.sync.model.SyncDailyHealthDataRequest
import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class AddUnsyncedWorkoutsToHealthConnectUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<AggregatedWorkoutsSyncResult>, SyncDailyHealthDataRequest>() {

    override suspend fun execute(param: SyncDailyHealthDataRequest): Result<AggregatedWorkoutsSyncResult> {
        // Any exception thrown by the repository call is caught here and returned as
        // Result.Failure, so it never propagates to the caller.
        return runCatching {
            repository.addUnsyncedWorkouts(
                startDate = param.startDate,
                endDate = param.endDate
            )
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }
}
