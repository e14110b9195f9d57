/*
 * Stores a chapter's start date by handing chapterId then date positionally to
 * SolteBexStorage.saveDayRecord, so that method's parameter order must match.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import usecase.ParamUseCase

class UpdateChapterStartedDateUseCase(
    private val repository: SolteBexStorage,
) : ParamUseCase<Unit, UpdateStartedDateRequest>() {

    override suspend fun execute(param: UpdateStartedDateRequest) {
        repository.saveDayRecord(param.chapterId, param.date)
    }
}
