/*
 * A function object that passes each purchase result, unchanged, to the wrapper's emitUpdate.
 */
package app.billing2

import billing.model.PurchaseResult

internal class PurchaseStateHandler(private val owner: BillingClientWrapper) :
    (PurchaseResult) -> Unit {
    override fun invoke(it: PurchaseResult) {
        owner.emitUpdate(it)
    }
}
