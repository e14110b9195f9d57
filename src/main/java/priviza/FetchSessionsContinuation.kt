/*
 * Resumes PriviZaSessionsMiddlewareImpl.fetchSessions. The intermediate field keeps an untyped
 * value across suspensions, and invokeSuspend hands the whole object back to fetchSessions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchSessionsContinuation(
    val effects: PriviZaSessionsMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var intermediate: Any? = null
    var result: Any? = null
    /**
     * OR with Int.MIN_VALUE keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1.
     */
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return effects.fetchSessions(this)
    }
}
