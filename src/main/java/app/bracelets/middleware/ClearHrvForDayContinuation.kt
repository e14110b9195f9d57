/*
 * Keeps the state of a suspended clearHrvForDay call on BandHealthDataMiddlewareImpl so it can
 * resume. The suppression lets it extend ContinuationImpl, which the standard library keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearHrvForDayContinuation(
    val middleware: BandHealthDataMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var startTime: Long = 0L
    var endTime: Long = 0L
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        // For example, label 1 becomes -2147483647 before the call re-enters with this object.
        return middleware.clearHrvForDay(null, this)
    }
}
