/*
 * Holds the paused state of getAggregatedDailyBmiData on BmiDataRepositoryImpl and, when resumed,
 * calls that method again with itself so it can continue. ContinuationImpl then passes the final
 * value on to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.BmiDataRepositoryImpl",
    sourceFile = "BmiDataRepositoryImpl.kt",
    lineNumbers = [57],
    methodName = "getAggregatedDailyBmiData",
)
internal class AggregatedBmiContinuation(
    val repository: BmiDataRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        // Setting the sign bit marks a resume without losing the step number; for example, label 1
        // becomes -2147483647.
        i = this.label or Integer.MIN_VALUE
        this.label = i
        return repository.getAggregatedDailyBmiData(null, null, this)
    }
}
