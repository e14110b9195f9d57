/*
 * Keeps the state of a suspended clearSleepDataForDay call on BandHealthDataMiddlewareImpl and
 * resumes it through invokeSuspend, in the same way as the other continuation classes in this
 * package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearSleepDataForDayContinuation(
    val middleware: BandHealthDataMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before the re-entering call, so it is there when the function runs
        // again.
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.clearSleepDataForDay(null, this)
    }
}
