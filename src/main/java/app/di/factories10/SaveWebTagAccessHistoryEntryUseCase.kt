package app.di.factories10

import app.billing.AccessHistoryEntry
import repositories.PurchaseHistoryRepository
import usecases.ParamUseCase

internal class SaveWebTagAccessHistoryEntryUseCase(
    private val repository: PurchaseHistoryRepository
) : ParamUseCase<Unit, AccessHistoryEntry>() {
    /**
     * Nothing here catches errors, so repository exceptions reach the caller directly.
     */
    override suspend fun invoke(param: AccessHistoryEntry) {
        repository.saveWebTagAccessHistoryEntry(param)
    }
}
