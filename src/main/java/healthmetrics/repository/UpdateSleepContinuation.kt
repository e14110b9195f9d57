/*
 * Keeps the state of updateSleepDataPoints between suspensions: a list, a Boolean and three Int
 * slots stay on this object. Each resume re-enters the method with null, false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.HealthMetricsRepositoryImpl",
    sourceFile = "HealthMetricsRepositoryImpl.kt",
    lineNumbers = [673, 675, 677],
    methodName = "updateSleepDataPoints",
)
internal class UpdateSleepContinuation(
    val repository: HealthMetricsRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var `L$0`: List<*>? = null
    var `Z$0`: Boolean = false
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var `I$2`: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // With label 0 the result is -2147483648, which is the sign bit alone.
        this.label = this.label or Integer.MIN_VALUE
        return repository.updateSleepDataPoints(null, false, this)
    }
}
