/*
 * Resumes PriviZaMiddlewareImpl.splashViewed. invokeSuspend keeps the result it receives, sets the
 * sign bit of label and calls splashViewed with this object, which has no other saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SplashViewedContinuation(
    val middleware: PriviZaMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return middleware.splashViewed(this)
    }
}
