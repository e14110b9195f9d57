/*
 * Carries the suspended state of removeWeightEntries on WeightDataRepositoryImpl: two lists, a
 * Boolean and three Int slots, plus result and label. invokeSuspend re-enters the method using
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.WeightDataRepositoryImpl",
    sourceFile = "WeightDataRepositoryImpl.kt",
    lineNumbers = [164, 165, 167],
    methodName = "removeWeightEntries",
)
internal class RemoveWeightContinuation(
    val repository: WeightDataRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var `L$0`: ArrayList<*>? = null
    var `L$1`: ArrayList<*>? = null
    var `Z$0`: Boolean = false
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var `I$2`: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit marks the resume without touching the low bits; label 3 turns into
        // -2147483645.
        this.label = this.label or Integer.MIN_VALUE
        return repository.removeWeightEntries(null, false, this)
    }
}
