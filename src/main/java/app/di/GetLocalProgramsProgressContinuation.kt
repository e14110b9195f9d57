/*
 * Continuation for getLocalProgramsProgress, which keeps no locals beyond result and label.
 * invokeSuspend saves the resumed value and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [522], m = "getLocalProgramsProgress")
class GetLocalProgramsProgressContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Sets the sign bit only; the low bits of label are unchanged.
        label = label or Int.MIN_VALUE
        return repository.getLocalProgramsProgress(this)
    }
}
