/*
 * Keeps the state of a suspended deleteManualSleepDataPointConfirmed call on
 * BandStatsDashboardMiddlewareImpl, with a call source and a confirmation flag, and resumes it
 * through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteManualSleepDataPointContinuation(
    val middleware: BandStatsDashboardMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var callSource: SleepDashboardCallSource? = null
    var confirmed: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        // Resuming goes through the same function entry as the first call, with this object as its
        // last argument.
        return middleware.deleteManualSleepDataPointConfirmed(null, false, null, this)
    }
}
