/*
 * Takes a BrightnessLevelToInnerStoreRequest and passes its brightness Int, unchanged, to the
 * repository's deleteLessonById, returning that Result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBrightnessLevelUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, BrightnessLevelToInnerStoreRequest>() {

    override suspend fun execute(param: BrightnessLevelToInnerStoreRequest): Result<Unit> = with(param){
        repository.deleteLessonById(brightness)
    }
}
