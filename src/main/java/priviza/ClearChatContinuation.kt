/*
 * Carries the suspended state of PriviZaMiddlewareImpl.clearChat between suspensions, keeping a
 * PriviZaState, a session id, a DataResult and a start time in its fields. Each resume re-enters
 * clearChat with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import common.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearChatContinuation(
    val middleware: PriviZaMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: PriviZaState? = null
    var sessionId: String? = null
    var session: DataResult? = null
    var startTime: Long = 0L
    var result: Any? = null
    /**
     * The lower bits keep the resume point, and invokeSuspend only adds the sign bit, so 2 becomes
     * Int.MIN_VALUE + 2.
     */
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return middleware.clearChat(null, this)
    }
}
