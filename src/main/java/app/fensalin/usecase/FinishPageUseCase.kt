/*
 * Finishes a page by forwarding the request's pageId, unchecked, to SolteBexStorage.saveSettings
 * and returning Unit once that suspend call completes.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import usecase.ParamUseCase

class FinishPageUseCase(
    private val repository: SolteBexStorage,
) : ParamUseCase<Unit, FinishPageRequest>() {

    override suspend fun execute(param: FinishPageRequest) {
        repository.saveSettings(pageId = param.pageId)
    }
}
