/*
 * Keeps the state of a suspended setHeartRateMeasurement call on BraceletsConfigMiddlewareImpl,
 * with an enabled flag and an integer value, and resumes it through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetHeartRateMeasurementContinuation(
    val middleware: BraceletsConfigMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var enabled: Boolean = false
    var value: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        // Here the continuation is the middle argument, between 0 and false, whereas the sibling
        // classes pass it last.
        return middleware.setHeartRateMeasurement(0, this, false)
    }
}
