/*
 * Holds what PriviZaSessionsMiddlewareImpl.clearChatHistory needs after a suspension, namely a
 * list of sessions and a DataResult.Success. It re-enters that method with itself on every resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import common.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearChatHistoryContinuation(
    val effects: PriviZaSessionsMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var sessions: List<*>? = null
    var session: DataResult.Success? = null
    /**
     * Holds the Result wrapper itself, not an unwrapped value.
     */
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return effects.clearChatHistory(null, this)
    }
}
