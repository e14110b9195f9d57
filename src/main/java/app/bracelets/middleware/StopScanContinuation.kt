/*
 * Saves the resume point of stopScan on BraceletsConnectMiddlewareImpl, which is re-entered with
 * only this continuation. The suppression allows extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

class StopScanContinuation(
    val body: BraceletsConnectMiddlewareImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return body.stopScan(this)
    }
}
