/*
 * Records a chapter's end date by passing the request's chapterId and LocalDate by name to
 * SolteBexStorage.saveDayNote, returning Unit afterwards.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import usecase.ParamUseCase

class UpdateChapterEndedDateUseCase(
    private val repository: SolteBexStorage,
) : ParamUseCase<Unit, UpdateEndedDateRequest>() {
    override suspend fun execute(param: UpdateEndedDateRequest) {
        repository.saveDayNote(
            chapterId = param.chapterId,
            date = param.date,
        )
    }
}
