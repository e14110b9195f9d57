/*
 * Consumes a purchase once the wrapper's connection job has finished, then reports the outcome
 * through a continuation the caller supplies: Empty on success, or Failed with a code-and-message
 * string otherwise.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.BillingResult
import billing.model.ProductResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal suspend fun consumePurchaseCoroutine(
    owner: BillingClientWrapper,
    purchaseToken: String,
    continuation: CancellableContinuation<ProductResult>,
) {
    // Consuming waits for the connection to finish; if connectJob is null, the call throws before
    // any request is sent.
    owner.connectJob?.join()
        ?: throw UninitializedPropertyAccessException("lateinit property connectJob has not been initialized")
    val params =
        ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

    owner.billingClient.consumeAsync(params, object : ConsumeResponseListener {
        override fun onConsumeResponse(
            billingResult: BillingResult,
            token: String
        ) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                continuation.resume(ProductResult.Empty)
            } else {
                // The message joins the numeric code and the debug text with a space, so code 8
                // with text "x" gives "8 x".
                continuation.resume(
                    ProductResult.Failed(
                        billingResult.responseCode.toString() + " " + billingResult.debugMessage
                    )
                )
            }
        }
    })
}
