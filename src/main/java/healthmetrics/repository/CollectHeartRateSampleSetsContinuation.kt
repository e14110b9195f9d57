/*
 * Holds the resume state of collectHealthConnectHeartRateSampleSets and calls back into it on
 * resume; the suppression lets it extend the internal ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [HealthMetricsRepositoryImpl.collectHealthConnectHeartRateSampleSets].
 */
class CollectHeartRateSampleSetsContinuation(
    val repository: HealthMetricsRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        // Passes null for the two leading arguments and false for the last, with this object as
        // the continuation.
        return repository.collectHealthConnectHeartRateSampleSets(null, null, this, false)
    }
}
