/*
 * Carries the suspended state of owner.getOtt. Each resumption saves the incoming value, flags the
 * label and calls getOtt again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl
import user.OneTimeToken

// Suspended state of MoreTabMiddlewareImpl.getOtt.
class GetOttContinuation(
    val owner: `MoreTabMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * A OneTimeToken slot that survives the suspension; it stays null until something assigns it.
     */
    var holder: OneTimeToken? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.getOtt(this)
    }
}
