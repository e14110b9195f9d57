/*
 * Keeps the state of a suspended loginClicked call on BraceletsMiddlewareImpl. It carries no
 * values apart from result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginClickedContinuation(
    val middleware: BraceletsMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        // loginClicked takes only the continuation, so this object is the only argument on
        // re-entry.
        return middleware.loginClicked(this)
    }
}
