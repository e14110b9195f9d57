/*
 * Starts the billing connection and suspends until setup reports finished. The response code it
 * resumes with is discarded, so callers learn only that setup completed.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

internal suspend fun createClientCoroutine(billingClient: BillingClient) {
    suspendCoroutine<Int?> { continuation ->
        val setupFlag = Ref.BooleanRef()
        billingClient.startConnection(BillingSetupListener(setupFlag, continuation))
    }
}
