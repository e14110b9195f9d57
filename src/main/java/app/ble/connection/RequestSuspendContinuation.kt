/*
 * A continuation object for RequestSuspendKt.suspend. Suppressing visibility checks lets it extend
 * the internal ContinuationImpl. Each resumption records the result and re-enters suspend with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ble.connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import no.nordicsemi.android.ble.ktx.RequestSuspendKt

class RequestSuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var holder: Ref.ObjectRef<*>? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets the sign bit of label and keeps its low bits. For example, 1 becomes 1 or
        // Int.MIN_VALUE = -2147483647.
        this.label = label or Int.MIN_VALUE
        return RequestSuspendKt.suspend(null, this)
    }
}
