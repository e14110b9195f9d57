/*
 * Returns the data source's syncConsents Result, whose success value is a date that may be null.
 */
package app.di.adapter

import app.usecase.UseCase2
import consents.data.ConsentsDataSource
import usecase.Result
import java.time.LocalDate

class GetLatestCycleUseCase(
    private val repository: ConsentsDataSource
) : UseCase2<Result<LocalDate?>>() {
    override suspend fun execute() = repository.syncConsents()
}
