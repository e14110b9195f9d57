/*
 * Holds the resume state of upsertToExternalSource and calls back into it on resume, through the
 * internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [NutritionHistoryRepositoryImpl.upsertToExternalSource].
 */
class UpsertToExternalSourceContinuation(
    val repository: NutritionHistoryRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        // The data argument is null on resume, and this object is passed as the continuation.
        return repository.upsertToExternalSource(null, this)
    }
}
