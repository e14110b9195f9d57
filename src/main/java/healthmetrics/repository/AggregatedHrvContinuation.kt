/*
 * Keeps the state of getAggregatedDailyHrvData while it is suspended. invokeSuspend stores the
 * awaited result, flags the label and calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import app.factory4.DailyMapper
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.HealthMetricsRepositoryImpl",
    sourceFile = "HealthMetricsRepositoryImpl.kt",
    lineNumbers = [371],
    methodName = "getAggregatedDailyHrvData",
)
internal class AggregatedHrvContinuation(
    val repository: HealthMetricsRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * A DailyMapper kept on this object between resumes; invokeSuspend never touches it.
     */
    var `L$0`: DailyMapper? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        i = this.label or Integer.MIN_VALUE
        this.label = i
        // Both ordinary arguments are null, so only this object carries the stored result and
        // label.
        return repository.getAggregatedDailyHrvData(null, null, this)
    }
}
