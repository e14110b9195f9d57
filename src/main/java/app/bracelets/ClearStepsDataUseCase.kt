/*
 * Use case that forwards the request's start and end offsets, in that order, to clearStepsData and
 * returns its Result unchanged; it never compares the two, so a reversed range reaches the
 * repository as given.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class ClearStepsDataUseCase(private val repository: AppDataRepository) :
    ParamUseCase<Result<Unit>, ClearStepsDataRequest>() {
    override suspend fun execute(params: ClearStepsDataRequest): Result<Unit> =
        repository.clearStepsData(params.startOffset, params.endOffset)
}
