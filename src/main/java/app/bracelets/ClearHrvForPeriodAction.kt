/*
 * Clears data for a period by handing the request's start and end dates to the repository's
 * clearHrvForPeriod and returning its Result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class ClearHrvForPeriodAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, ClearHrvForPeriodFromLocalStoreRequest>() {

    override suspend fun execute(param: ClearHrvForPeriodFromLocalStoreRequest): Result<Unit> {
        // Start goes first and end second, and neither is checked, so a reversed range reaches the
        // repository as given.
        return repository.clearHrvForPeriod(
            param.startDate,
            param.endDate
        )
    }

}
