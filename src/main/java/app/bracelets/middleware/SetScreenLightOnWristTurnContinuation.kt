/*
 * Keeps the state of a suspended setScreenLightOnWristTurn call on BraceletsConfigMiddlewareImpl,
 * with an enabled flag, and resumes it through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetScreenLightOnWristTurnContinuation(
    val middleware: BraceletsConfigMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var enabled: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is saved before re-entry, so the resumed call can read it from this object.
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.setScreenLightOnWristTurn(false, this)
    }
}
