package app.billing2

import billing.model.PurchaseResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The results of purchase flows, from the Play listener and from BillingClientWrapper.emitUpdate.
 */
internal object PurchaseUpdates {

    private val updates = MutableSharedFlow<PurchaseResult>()

    val flow: SharedFlow<PurchaseResult> = updates.asSharedFlow()

    suspend fun emit(update: PurchaseResult) {
        updates.emit(update)
    }
}
