/*
 * Keeps the suspended state of ProfileMiddlewareImpl.activitiesSelected, so that resuming
 * re-enters that method with this object in place of the original arguments. The typed fields
 * carry values the method still needs after a suspension. The suppression lets invokeSuspend read
 * Result's internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.consents

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profilesync.LoadState

internal class ActivitiesSelectedContinuation(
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
    var `L$3`: List<*>? = null

    @JvmField
    var `Z$0`: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption of the suspended method
        this.label = label or Int.MIN_VALUE
        // The null arguments only fill the signature, because the resumed call takes its state
        // from this continuation's fields.
        return `this$0`.activitiesSelected(null, null, null, null, this)
    }
}
