/*
 * Removes steps data points through HealthStepsDataSource, forwards the request's Health Connect
 * sync flag, and returns the repository's Result without change.
 */
package app.di.factory8

import repository.HealthStepsDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveBodyFatEntriesUseCase(private val repository: HealthStepsDataSource) :
    ParamUseCase<Result<Unit>, RemoveStepDataPointsRequest>() {

    override suspend fun execute(input: RemoveStepDataPointsRequest): Result<Unit> {
        // Positional destructuring, so the data points must stay the first component and the flag
        // the second.
        val (dataPoints, shouldSyncWithHealthConnect) = input
        return repository.removeDataPoints(dataPoints, shouldSyncWithHealthConnect)
    }
}
