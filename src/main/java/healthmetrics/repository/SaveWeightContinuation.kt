/*
 * Resumes saveWeightEntries on WeightDataRepositoryImpl after a suspension. The awaited outcome
 * goes into result, label gets its sign bit, and the method is called again with null entries and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.WeightDataRepositoryImpl",
    sourceFile = "WeightDataRepositoryImpl.kt",
    lineNumbers = [36],
    methodName = "saveWeightEntries",
)
internal class SaveWeightContinuation(
    val repository: WeightDataRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * A failure from the awaited call also arrives here, as a failed Result.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        i = this.label or Integer.MIN_VALUE
        this.label = i
        return repository.saveWeightEntries(null, this)
    }
}
