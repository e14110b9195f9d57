/*
 * Stores step data points locally through HealthStepsDataSource, passes along whether to sync with
 * Health Connect, and returns the source's Result unchanged.
 */
package app.di.factory8

import repository.HealthStepsDataSource
import usecase.ParamUseCase
import usecase.Result

public class SaveWorkoutSessionsUseCase(
    private val repository: HealthStepsDataSource
) : ParamUseCase<Result<Unit>, UpdateStepDataPointsRequest>() {

    override suspend fun execute(
        params: UpdateStepDataPointsRequest
    ): Result<Unit> = repository.storeEntriesLocally(params.dataPoints, params.shouldSyncWithHealthConnect)
}
