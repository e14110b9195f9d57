package app.di.adapter

import app.usecase.UseCase2
import consents.data.ConsentsDataSource
import velverix.CycleInfo

class GetLatestCycleUseCase(
    private val repository: ConsentsDataSource
) : UseCase2<CycleInfo>() {
    /**
     * Takes no parameter and returns whatever cycle syncConsents yields.
     */
    override suspend fun execute() = repository.syncConsents()
}
