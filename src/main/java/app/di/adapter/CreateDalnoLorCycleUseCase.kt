/*
 * Forwards the request's start and end dates to the data source's getConsentHistory call and
 * returns its Result unchanged, a string on success.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import consents.data.ConsentsDataSource

class CreateDalnoLorCycleUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<String>, CreateDalnoLorCycleRequest>() {
    override suspend fun execute(param: CreateDalnoLorCycleRequest) =
        repository.getConsentHistory(param.periodStartDate, param.periodEndDate)
}
