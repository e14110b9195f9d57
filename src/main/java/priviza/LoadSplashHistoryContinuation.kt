/*
 * Resumes PriviZaMiddlewareImpl.loadSplashHistory, keeping a ChatHistory in the history field
 * between suspensions. invokeSuspend stores the new result, sets the sign bit of label and calls
 * loadSplashHistory again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import history.ChatHistory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadSplashHistoryContinuation(
    val middleware: PriviZaMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var history: ChatHistory? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return middleware.loadSplashHistory(this)
    }
}
