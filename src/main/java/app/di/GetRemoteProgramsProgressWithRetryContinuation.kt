/*
 * Saves the flag and attempt number of getRemoteProgramsProgressWithRetry between suspensions. On
 * resumption it records the result and re-enters that method with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [392, 396, 397], m = "getRemoteProgramsProgressWithRetry")
class GetRemoteProgramsProgressWithRetryContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var flag: Boolean = false

    @JvmField var attempt: Int = 0

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // ORing Int.MIN_VALUE flips only the sign bit, for example turning label 2 into
        // -2147483646, so the resume point is kept.
        label = label or Int.MIN_VALUE
        return repository.getRemoteProgramsProgressWithRetry(0, this, false)
    }
}
