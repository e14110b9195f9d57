/*
 * Bridges the billing client's setup callback into a suspended coroutine: the first finished setup
 * resumes the continuation with the response code.
 */
package app.billing2

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class BillingSetupListener(
    private val setupFlag: Ref.BooleanRef,
    private val continuation: Continuation<Int?>
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        // A continuation may be resumed only once, so the shared flag turns any later setup
        // callback into a no-op instead of a second resume.
        if (!setupFlag.element) {
            setupFlag.element = true
            continuation.resume(result.responseCode)
        }
    }

    override fun onBillingServiceDisconnected() {
        // no-op
    }
}
