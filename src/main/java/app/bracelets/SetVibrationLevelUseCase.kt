/*
 * Takes a DisplayTimeoutToInnerStoreRequest and hands its timeout value to the repository's
 * fetchLessonById, returning that Result<Unit> as is.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetVibrationLevelUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, DisplayTimeoutToInnerStoreRequest>() {

    override suspend fun execute(param: DisplayTimeoutToInnerStoreRequest): Result<Unit> = with(param) {
        repository.fetchLessonById(timeout)
    }
}
