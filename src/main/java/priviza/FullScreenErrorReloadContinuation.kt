/*
 * Resumes fullScreenErrorReloadTapped on PriviZaMiddlewareImpl. It keeps only the resumed result
 * and label, and calls the method again with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priviza

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FullScreenErrorReloadContinuation(
    val middleware: PriviZaMiddlewareImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed.
        label = label or Int.MIN_VALUE
        return middleware.fullScreenErrorReloadTapped(null, this)
    }
}
