/*
 * Keeps the state of a suspended stepsDataScreenViewed call on BandStatsDashboardMiddlewareImpl,
 * with a step-statistics call source and a metrics map, and resumes it through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StepsDataScreenViewedContinuation(
    val middleware: BandStatsDashboardMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var callSource: StepStatisticsCallSource? = null
    /**
     * The map is star-projected, so its key and value types are not fixed here and reading from it
     * needs casts.
     */
    var metrics: Map<*, *>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        return middleware.stepsDataScreenViewed(null, null, this)
    }
}
