/*
 * Takes no parameter and returns the RecommendationsReadDates Result from the data source's
 * fetchUserConsents call unchanged.
 */
package app.di.adapter

import app.usecase.UseCase2
import consents.data.ConsentsDataSource
import usecase.Result
import velverix.RecommendationsReadDates

class GetProfileInfoUseCase(
    private val repository: ConsentsDataSource
) : UseCase2<Result<RecommendationsReadDates>>() {
    override suspend fun execute() = repository.fetchUserConsents()
}
