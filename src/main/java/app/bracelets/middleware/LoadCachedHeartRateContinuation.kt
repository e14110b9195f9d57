/*
 * Keeps the suspended state of HeartRateDataMiddlewareImpl.loadCachedHeartRateData so that the
 * method can resume. invokeSuspend stores the delivered result, marks the label and calls the
 * method again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadCachedHeartRateContinuation(
    val middleware: HeartRateDataMiddlewareImpl, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var label: Int = 0
    public var result: Any? = null
    public var syncScreen: HealthConnectSyncScreen? = null
    public var source: HealthConnectSyncSource? = null
    public var dateRange: DateRangeMode? = null
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sign bit marks the call as a resumption of this continuation
        label = label or Integer.MIN_VALUE
        // The four arguments are passed as null. Their earlier values remain in the syncScreen,
        // source and dateRange fields.
        return middleware.loadCachedHeartRateData(null, null, null, null, this)
    }
}
