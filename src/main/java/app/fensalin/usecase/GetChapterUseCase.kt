/*
 * Produces a Result<Chapter> by returning whatever SolteBexStorage.saveFlag yields for the
 * requested id, with isNutritionDuringWar passed as forWome; the expression body makes that call's
 * value the result.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import content.chapter.Chapter
import usecase.ParamUseCase
import usecase.Result

class GetChapterUseCase(
    private val repository: SolteBexStorage,
) : ParamUseCase<Result<Chapter>, GetChapterRequest>() {

    override suspend fun execute(param: GetChapterRequest) =
        repository.saveFlag(
            id = param.id,
            forWome = param.isNutritionDuringWar,
        )
}
