/*
 * Stores the start and end indices and a repository reference for
 * initializeRemoteProgramProgressWithRetry between suspensions. When resumed, invokeSuspend
 * records the result, flags label and re-enters that method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [210, 213, 216, 227], m = "initializeRemoteProgramProgressWithRetry")
class InitializeRemoteProgramProgressWithRetryContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var startIndex: Int = 0

    @JvmField var endIndex: Int = 0

    @JvmField var savedRepository: NorteTixRepositoryImpl? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // The OR touches only the sign bit: label 3 turns into -2147483645.
        label = label or Int.MIN_VALUE
        return repository.initializeRemoteProgramProgressWithRetry(0, this)
    }
}
