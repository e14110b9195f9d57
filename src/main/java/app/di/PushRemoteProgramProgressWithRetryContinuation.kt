/*
 * Holds the state of pushRemoteProgramProgressWithRetry across suspensions: the session, a list,
 * the session id, a repository reference, an ArrayList of entries, and start and end indices. On
 * resumption, invokeSuspend saves the outcome, flags label and calls
 * pushRemoteProgramProgressWithRetry again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.program.model.ProgramProgressSession
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [555, 559, 560, 572], m = "pushRemoteProgramProgressWithRetry")
class PushRemoteProgramProgressWithRetryContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var session: ProgramProgressSession? = null

    @JvmField var list: List<*>? = null

    @JvmField var sessionId: String? = null

    @JvmField var savedRepository: NorteTixRepositoryImpl? = null

    @JvmField var entries: ArrayList<*>? = null

    @JvmField var startIndex: Int = 0

    @JvmField var endIndex: Int = 0

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Int.MIN_VALUE sets only the sign bit, so label 4 becomes -2147483644 and the resume
        // point survives.
        label = label or Int.MIN_VALUE
        return repository.pushRemoteProgramProgressWithRetry(null, null, null, 0, this)
    }
}
