/*
 * Takes no parameter and returns the Result of the data source's fetchPendingConsents call without
 * changing it.
 */
package app.di.adapter

import app.usecase.UseCase2
import usecase.Result
import consents.data.ConsentsDataSource

class GetDalnoLorDataStatusUseCase(
    private val repository: ConsentsDataSource
) : UseCase2<Result<Unit>>() {
    override suspend fun execute() = repository.fetchPendingConsents()
}
