/*
 * Takes a RecommendationsReadDates value as its parameter and returns the Result of the data
 * source's saveConsentState call unchanged.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import consents.data.ConsentsDataSource
import velverix.RecommendationsReadDates

class UpdateDalnoLorStatusUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<Unit>, RecommendationsReadDates>() {
    override suspend fun execute(param: RecommendationsReadDates) =
        repository.saveConsentState(param)
}
