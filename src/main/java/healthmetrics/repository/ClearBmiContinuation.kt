/*
 * Resumes clearAllBmiDataForPeriod on BmiDataRepositoryImpl. Each resume records the awaited
 * outcome in result, sets the sign bit of label and re-enters the method with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.BmiDataRepositoryImpl",
    sourceFile = "BmiDataRepositoryImpl.kt",
    lineNumbers = [66],
    methodName = "clearAllBmiDataForPeriod",
)
internal class ClearBmiContinuation(
    val repository: BmiDataRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * Starts as success(null), and every resume overwrites it before the repository is called.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        i = this.label or Integer.MIN_VALUE
        this.label = i
        return repository.clearAllBmiDataForPeriod(null, null, this)
    }
}
