/*
 * Returns the DalnoLorDataStatus from the data source's refreshConsents as is, with no Result
 * wrapper around it.
 */
package app.di.adapter

import app.usecase.UseCase2
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import consents.data.ConsentsDataSource

class GetDalnoLorStatusUseCase(
    private val repository: ConsentsDataSource
) : UseCase2<DalnoLorDataStatus>() {
    override suspend fun execute() = repository.refreshConsents()
}
