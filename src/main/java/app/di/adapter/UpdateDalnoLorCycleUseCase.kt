/*
 * Maps the request's id and two dates onto the named arguments of the data source's
 * fetchConsentsForPeriod and returns its Result of Unit as is.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import consents.data.ConsentsDataSource

class UpdateDalnoLorCycleUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<Unit>, UpdateDalnoLorCycleRequest>() {
    override suspend fun execute(param: UpdateDalnoLorCycleRequest) =
        repository.fetchConsentsForPeriod(
            cycleId = param.cycleId,
            startDate = param.periodStartDate,
            endDate = param.periodEndDate
        )
}
