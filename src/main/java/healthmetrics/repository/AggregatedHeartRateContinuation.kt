/*
 * Saves the suspended state of getAggregatedDailyHeartRateData and re-enters that method on
 * resume, handing this object back as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import app.factory4.SetMapper
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.HealthMetricsRepositoryImpl",
    sourceFile = "HealthMetricsRepositoryImpl.kt",
    lineNumbers = [469],
    methodName = "getAggregatedDailyHeartRateData",
)
internal class AggregatedHeartRateContinuation(
    val repository: HealthMetricsRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * A SetMapper kept on this object between resumes; invokeSuspend leaves it as it is.
     */
    var `L$0`: SetMapper? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        // OR with Integer.MIN_VALUE sets the top bit and keeps the low bits, so label 2 becomes
        // -2147483646.
        i = this.label or Integer.MIN_VALUE
        this.label = i
        return repository.getAggregatedDailyHeartRateData(null, null, this)
    }
}
