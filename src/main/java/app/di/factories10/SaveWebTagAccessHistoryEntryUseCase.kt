/*
 * Passes each access history entry given to execute unchanged to the repository's
 * saveAccessHistoryEntry; execute itself returns Unit.
 */
package app.di.factories10

import app.billing.AccessHistoryEntry
import cache.api.ResultProvider
import usecase.ParamUseCase

class SaveWebTagAccessHistoryEntryUseCase(
    private val repository: ResultProvider
) : ParamUseCase<Unit, AccessHistoryEntry>() {
    override suspend fun execute(param: AccessHistoryEntry) {
        repository.saveAccessHistoryEntry(param)
    }
}
