/*
 * Takes a bare date as its parameter and returns the Result of the data source's
 * deleteConsentsBefore call for that date.
 */
package app.di.adapter

import usecase.ParamUseCase
import usecase.Result
import consents.data.ConsentsDataSource
import java.time.LocalDate

class DeleteDalnoLorCycleUseCase(
    private val repository: ConsentsDataSource
) : ParamUseCase<Result<Unit>, LocalDate>() {
    override suspend fun execute(param: LocalDate) =
        repository.deleteConsentsBefore(param)
}
