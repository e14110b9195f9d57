/*
 * Lets PriviZaMiddlewareImpl.loadSession pick up where it suspended. The session field keeps a
 * DataResult across the suspension, and each invokeSuspend re-enters loadSession with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import common.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadSessionContinuation(
    val middleware: PriviZaMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var session: DataResult? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return middleware.loadSession(this)
    }
}
