/*
 * Resumes PriviZaSessionsMiddlewareImpl.recreateSessionAfterClear, keeping a session list, a
 * DataResult and a boolean flag across suspensions. invokeSuspend re-enters the method with null,
 * false and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import common.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RecreateSessionAfterClearContinuation(
    val effects: PriviZaSessionsMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var sessions: List<*>? = null
    var session: DataResult? = null
    var flag: Boolean = false
    /**
     * Set to the Result wrapper on each resume, before the method is re-entered.
     */
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return effects.recreateSessionAfterClear(null, false, this)
    }
}
