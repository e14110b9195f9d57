/*
 * Holds the suspended state of ProfileMiddlewareImpl.limitationsConsentBackClicked, where a single
 * List field survives the suspension. Resuming stores the outcome and re-enters that method with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.consents

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LimitationsConsentBackClickedContinuation(
    @JvmField val `this$0`: ProfileMiddlewareImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: List<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption of the suspended method
        this.label = label or Int.MIN_VALUE
        // The null arguments are ignored on resumption, since the state is read back from this
        // object.
        return `this$0`.limitationsConsentBackClicked(null, null, this)
    }
}
