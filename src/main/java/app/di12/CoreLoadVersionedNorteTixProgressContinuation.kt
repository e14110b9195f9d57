@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import outcome.Outcome

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [300, 307, 309, 319],
    m = "loadVersionedNorteTixProgress",
)
/**
 * Frame for loadVersionedNorteTixProgress, which has four suspension points. Only the
 * Outcome in stats is carried between them.
 */
class CoreLoadVersionedNorteTixProgressContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var stats: Outcome? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // stageId is null on resume because the callee's state comes from this frame.
        return outer.loadVersionedNorteTixProgress(stageId = null, continuation = this)
    }
}
