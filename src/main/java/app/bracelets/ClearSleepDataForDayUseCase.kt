/*
 * Use case that takes the day from the request and passes it to the repository's
 * clearSleepDataForDay, returning that Result<Unit> as is; it does no checks of its own.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class ClearSleepDataForDayUseCase(private val braceletsRepository: AppDataRepository) :
    ParamUseCase<Result<Unit>, ClearSleepDataForDayRequest>() {
    override suspend fun execute(params: ClearSleepDataForDayRequest): Result<Unit> {
        return braceletsRepository.clearSleepDataForDay(params.localDate)
    }
}
