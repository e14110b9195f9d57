/*
 * Keeps the suspended state of ProfileMiddlewareImpl.limitationsConsentsAgreed. A list, the loaded
 * profile state and a LimitationChangeSource survive suspension here. Resuming stores the awaited
 * outcome and re-enters the method with this object in place of its two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.consents

import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profilesync.LoadState

internal class LimitationsConsentsAgreedContinuation(
    @JvmField val `this$0`: ProfileMiddlewareImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: List<*>? = null

    @JvmField
    var `L$1`: LoadState.Loaded? = null

    @JvmField
    var `L$2`: LimitationChangeSource? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption of the suspended method
        this.label = label or Int.MIN_VALUE
        // Both nulls stand in for the list and profile state, which the method restores from the
        // fields.
        return `this$0`.limitationsConsentsAgreed(null, null, this)
    }
}
