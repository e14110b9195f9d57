/*
 * Passes the request's start and end to the repository's getEntriesBetween as startDate and
 * endDate, then returns its Result<Unit> unchanged.
 */
package app.di.factory8

import healthmetrics.domain.HrvRepository
import usecase.ParamUseCase
import usecase.Result

internal class GetHrvDataForPeriodUseCase(
    private val repository: HrvRepository
) : ParamUseCase<Result<Unit>, ClearAllZaldeVioDataForPeriodRequest>() {

    override suspend fun execute(
        params: ClearAllZaldeVioDataForPeriodRequest
    ): Result<Unit> = repository.getEntriesBetween(startDate = params.start, endDate = params.end)
}
