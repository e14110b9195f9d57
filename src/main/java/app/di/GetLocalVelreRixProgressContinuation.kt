@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.progress2.ProgramProgressSessionEntity
import app.program.model.ProgramProgressSession
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * State for getLocalVelreRixProgress kept between resumptions: the stored entity and the
 * session built from it.
 */
@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [481, 485, 489], m = "getLocalVelreRixProgress")
class GetLocalVelreRixProgressContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var sessionEntity: ProgramProgressSessionEntity? = null

    @JvmField var session: ProgramProgressSession? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Sets the sign bit and keeps the state number in the lower bits.
        label = label or Int.MIN_VALUE
        // The return value passes straight through.
        return repository.getLocalVelreRixProgress(this)
    }
}
