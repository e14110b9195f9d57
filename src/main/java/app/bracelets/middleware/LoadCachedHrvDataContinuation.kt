/*
 * Keeps the state of a suspended loadCachedHrvData call on HrvDataMiddlewareImpl, with a date
 * range mode, a sync screen and a sync source, and resumes it through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadCachedHrvDataContinuation(
    val middleware: HrvDataMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * Typed as DateRangeMode, the same type that refreshAggregatedHrvData receives as its
     * syncStore parameter.
     */
    var syncStore: DateRangeMode? = null
    var screen: HealthConnectSyncScreen? = null
    var source: HealthConnectSyncSource? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        // Re-enters loadCachedHrvData with four null arguments and this object as the
        // continuation.
        return middleware.loadCachedHrvData(null, null, null, null, this)
    }
}
