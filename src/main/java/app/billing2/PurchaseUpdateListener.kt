/*
 * Turns each purchase callback from Play Billing into one PurchaseResult for the supplied
 * function. OK becomes Success with the mapped purchases, a user cancel becomes Idle, and any
 * other code becomes Failed with that code and the debug message.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import billing.model.ApiError
import billing.model.PurchaseResult

internal class PurchaseUpdateListener(
    private val listener: (PurchaseResult) -> Unit,
    private val purchaseMapper: PurchaseMapper,
) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        listener(
            when (billingResult.responseCode) {
                // When the purchases list is null, the result is Success with an empty list.
                BillingClient.BillingResponseCode.OK -> PurchaseResult.Success(purchases.orEmpty().map { purchaseMapper.toDomainPurchase(it) })
                BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.Idle
                else -> PurchaseResult.Failed(ApiError.Detailed(billingResult.responseCode, billingResult.debugMessage))
            },
        )
    }
}
