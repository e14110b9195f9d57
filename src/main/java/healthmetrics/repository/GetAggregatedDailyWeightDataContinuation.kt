/*
 * Holds the resume state of getAggregatedDailyWeightData and calls back into it on resume; the
 * suppression lets it use the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [WeightDataRepositoryImpl.getAggregatedDailyWeightData].
 */
class GetAggregatedDailyWeightDataContinuation(
    val repository: WeightDataRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        // Both leading arguments are passed as null, and this object is handed over as the
        // continuation.
        return repository.getAggregatedDailyWeightData(null, null, this)
    }
}
