/*
 * Takes a ClearBpmsDataRequest and calls clearBpmsData with its startOffset and endOffset in that
 * order, returning the repository's Result<Unit> unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SaveSleepIntervalUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<Unit>, ClearBpmsDataRequest>() {

    override suspend fun execute(params: ClearBpmsDataRequest): Result<Unit> =
        braceletsRepository.clearBpmsData(params.startOffset, params.endOffset)

}
