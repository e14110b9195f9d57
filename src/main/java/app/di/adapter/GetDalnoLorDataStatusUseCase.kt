package app.di.adapter

import app.usecase.UseCase2
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import consents.data.ConsentsDataSource

class GetDalnoLorDataStatusUseCase(
    private val repository: ConsentsDataSource
) : UseCase2<DalnoLorDataStatus>() {
    /**
     * Takes no parameter; the data status is whatever fetchPendingConsents returns.
     */
    override suspend fun execute() = repository.fetchPendingConsents()
}
