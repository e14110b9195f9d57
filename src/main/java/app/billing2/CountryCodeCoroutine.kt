/*
 * Fetches the user's billing country code by suspending on the billing client's asynchronous
 * config request and resuming with Success or Failed from its callback. The coroutine is
 * cancellable, so the caller can stop waiting. The callback is the only place that resumes it.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import billing.model.CountryCodeResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun countryCodeCoroutine(owner: BillingClientWrapper): CountryCodeResult =
    suspendCancellableCoroutine { continuation ->
        val params = GetBillingConfigParams.newBuilder().build()
        owner.billingClient.getBillingConfigAsync(
            params,
            object : BillingConfigResponseListener {
                override fun onBillingConfigResponse(
                    billingResult: BillingResult,
                    billingConfig: BillingConfig?
                ) {
                    // Success needs both an OK code and a config, so an OK result with a null
                    // config still falls through to Failed.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                        billingConfig != null
                    ) {
                        continuation.resume(
                            value = CountryCodeResult.Success(billingConfig.countryCode),
                        )
                    } else {
                        // The message is the response code, a space, then the debug text, so code
                        // 3 with text "x" becomes "3 x".
                        continuation.resume(
                            value =
                                CountryCodeResult.Failed(
                                    message = billingResult.responseCode.toString() + " " +
                                            billingResult.debugMessage,
                                )
                        )
                    }
                }
            }
        )
    }
