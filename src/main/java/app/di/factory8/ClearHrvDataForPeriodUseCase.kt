/*
 * Clears HRV data in a period by forwarding the request's start, end and Health Connect flag to
 * clearHrvDataForPeriod.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearHrvDataForPeriodUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, ClearAllHrvDataForPeriodRequest>() {

    /**
     * Start and end are not checked here, so they reach the repository exactly as given, and its
     * Result comes back as is.
     */
    override suspend fun execute(params: ClearAllHrvDataForPeriodRequest): Result<Unit> =
        repository.clearHrvDataForPeriod(
            start = params.start,
            end = params.end,
            shouldDeleteFromHealthConnect = params.shouldDeleteFromHealthConnect
        )
}
