/*
 * Carries the session for fillSessionFieldForProgressEntries across a suspension. invokeSuspend
 * saves the resumed value, flags label and calls that method again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.program.model.ProgramProgressSession
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [361, 366], m = "fillSessionFieldForProgressEntries")
class FillSessionFieldForProgressEntriesContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var session: ProgramProgressSession? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Only the sign bit changes, so label 1 becomes -2147483647 and its resume point stays in
        // the low bits.
        label = label or Int.MIN_VALUE
        return repository.fillSessionFieldForProgressEntries(null, this)
    }
}
