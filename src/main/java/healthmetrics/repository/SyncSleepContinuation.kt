/*
 * Holds the paused state of syncSleepSessionWithHealthConnect on HealthMetricsRepositoryImpl.
 * invokeSuspend records the outcome, flags label and calls the method again, whose only argument
 * is this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.HealthMetricsRepositoryImpl",
    sourceFile = "HealthMetricsRepositoryImpl.kt",
    lineNumbers = [794, 798, 803],
    methodName = "syncSleepSessionWithHealthConnect",
)
internal class SyncSleepContinuation(
    val repository: HealthMetricsRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        i = this.label or Integer.MIN_VALUE
        this.label = i
        // A return of COROUTINE_SUSPENDED leaves completion waiting; ContinuationImpl passes any
        // other value on to it.
        return repository.syncSleepSessionWithHealthConnect(this)
    }
}
