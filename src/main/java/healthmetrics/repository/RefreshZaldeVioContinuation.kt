/*
 * Holds the suspended state of refreshAggregatedDailyZaldeVioData on ZaldeVioDataRepositoryImpl,
 * including four object slots and three Int slots that survive between resumes. invokeSuspend
 * touches only result and label before calling the method again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import app.di.factory8.SyncZaldeVioHistoryRequest
import java.time.OffsetDateTime
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.jalvivo.obvibex.healthmetrics.repository.ZaldeVioDataRepositoryImpl",
    sourceFile = "ZaldeVioDataRepositoryImpl.kt",
    lineNumbers = [35, 46],
    methodName = "refreshAggregatedDailyZaldeVioData",
)
internal class RefreshZaldeVioContinuation(
    val repository: ZaldeVioDataRepositoryImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * The L$ and I$ fields are typed slots: a request, a time, two lists and three ints. This
     * class itself never reads them.
     */
    var `L$0`: SyncZaldeVioHistoryRequest? = null
    var `L$1`: OffsetDateTime? = null
    var `L$2`: ArrayList<*>? = null
    var `L$3`: List<*>? = null
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var `I$2`: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i: Int
        this.result = result
        // The sign bit of label tells refreshAggregatedDailyZaldeVioData that it is being
        // resumed with this object, so it reuses it instead of making a new one.
        i = this.label or Integer.MIN_VALUE
        this.label = i
        // The sole ordinary argument is null. Whatever this call returns, including a suspension
        // marker, goes straight back to ContinuationImpl.
        return repository.refreshAggregatedDailyZaldeVioData(null, this)
    }
}
