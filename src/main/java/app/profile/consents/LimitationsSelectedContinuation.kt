/*
 * Keeps the suspended state of ProfileMiddlewareImpl.limitationsSelected across suspension points.
 * That state is a list, the loaded profile state, the consents state, a set and four Boolean
 * fields. Resuming stores the outcome and calls the method again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.consents

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profilesync.LoadState

internal class LimitationsSelectedContinuation(
    @JvmField val `this$0`: ProfileMiddlewareImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: List<*>? = null

    @JvmField
    var `L$1`: LoadState.Loaded? = null

    @JvmField
    var `L$2`: ConsentsState? = null

    @JvmField
    var `L$3`: Set<*>? = null

    @JvmField
    var `Z$0`: Boolean = false

    @JvmField
    var `Z$1`: Boolean = false

    @JvmField
    var `Z$2`: Boolean = false

    @JvmField
    var `Z$3`: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption of the suspended method
        this.label = label or Int.MIN_VALUE
        // The eight leading arguments are nulls and false values that only match the signature,
        // and the resumed call reads its real values from the fields.
        return `this$0`.limitationsSelected(null, false, false, null, null, null, false, false, this)
    }
}
