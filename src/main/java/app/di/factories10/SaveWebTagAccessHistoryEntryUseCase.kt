package app.di.factories10

import app.billing.AccessHistoryEntry
import repositories.PurchaseHistoryRepository
import usecase.ParamUseCase

internal class SaveWebTagAccessHistoryEntryUseCase(
    private val repository: PurchaseHistoryRepository
) : ParamUseCase<Unit, AccessHistoryEntry>() {
    /**
     * Nothing here catches errors, so repository exceptions reach the caller directly.
     */
    override suspend fun execute(param: AccessHistoryEntry) {
        repository.saveWebTagAccessHistoryEntry(param)
    }
}
