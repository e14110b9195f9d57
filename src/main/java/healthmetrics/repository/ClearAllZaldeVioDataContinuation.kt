/*
 * Holds the resume state of clearAllZaldeVioData and calls back into it on resume; the suppression
 * is needed to extend the internal ContinuationImpl and to read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package healthmetrics.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [ZaldeVioDataRepositoryImpl.clearAllZaldeVioData].
 */
class ClearAllZaldeVioDataContinuation(
    val repository: ZaldeVioDataRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the low bits, so the value the method receives back carries
        // that flag on top of its stored state.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.clearAllZaldeVioData(this)
    }
}
