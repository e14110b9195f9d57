/*
 * Keeps the state of a suspended deleteManualStepDataPointConfirmed call on
 * BandStatsDashboardMiddlewareImpl, including a step-statistics call source, and resumes it by
 * re-entering that function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteManualStepDataPointContinuation(
    val middleware: BandStatsDashboardMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var callSource: StepStatisticsCallSource? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved first, so the resumed call can see the outcome of the step it was waiting on,
        // whether success or failure.
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.deleteManualStepDataPointConfirmed(null, null, this)
    }
}
