/*
 * Keeps the local state of the repository's createProgramSessionWithRetry while it is suspended:
 * program key, revision, session id, saved entity, pending values, and the retry and attempt
 * counters. On resumption, invokeSuspend records the outcome, flags label and calls
 * createProgramSessionWithRetry again with this object as its continuation. The file-level
 * suppression allows subclassing the stdlib-internal ContinuationImpl and reading Result's
 * internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.progress2.ProgramProgressSessionEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [258, 259, 262, 261, 275, 276, 278, 292], m = "createProgramSessionWithRetry")
class CreateProgramSessionWithRetryContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var programKey: String? = null

    @JvmField var programRevision: String? = null

    @JvmField var sessionId: String? = null

    @JvmField var savedRepository: NorteTixRepositoryImpl? = null

    @JvmField var pendingValue: Any? = null

    @JvmField var savedValue: Any? = null

    @JvmField var sessionEntity: ProgramProgressSessionEntity? = null

    @JvmField var flag: Boolean = false

    @JvmField var retryCount: Int = 0

    @JvmField var attempt: Int = 0

    @JvmField var step: Int = 0

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // ORing Int.MIN_VALUE sets only the sign bit, so the low bits keep the resume point: label
        // 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return repository.createProgramSessionWithRetry(null, null, null, false, 0, this)
    }
}
