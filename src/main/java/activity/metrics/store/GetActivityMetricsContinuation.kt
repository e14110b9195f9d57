// The coroutine runtime types extended here are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activity.metrics.store

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Carries getActivityMetrics's suspended state: the time range and zone offset kept here survive
 * suspension, and invokeSuspend resumes by calling getActivityMetrics with this object.
 */
@DebugMetadata(
    f = "LocalActivityMetricsDataStore.kt",
    l = [37, 55],
    m = "getActivityMetrics",
    c = "com.jalvivo.obvibex.healthmetrics.recorder.LocalActivityMetricsDataStore"
)
class GetActivityMetricsContinuation(
    val store: LocalActivityMetricsDataStore,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null

    var result: Any? = null

    var label: Int = 0

    var zoneOffset: ZoneOffset? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumption; the lower bits keep the step number.
        this.label = label or Int.MIN_VALUE
        // Passes null for all three value parameters, so only this object carries the saved range
        // and offset.
        return store.getActivityMetrics(null, null, null, this)
    }
}
