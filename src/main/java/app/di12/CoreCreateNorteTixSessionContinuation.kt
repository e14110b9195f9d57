@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import outcome.Outcome
import programmodel.ProgramSnapshot

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [327, 336, 353],
    m = "createNorteTixSession",
)
/**
 * Frame for createNorteTixSession, which has three suspension points. session and snapshot
 * carry the Outcome and the ProgramSnapshot from one step to the next.
 */
class CoreCreateNorteTixSessionContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var session: Outcome? = null
    var snapshot: ProgramSnapshot? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // stageId is null on resume because the callee takes its state from this frame.
        return outer.createNorteTixSession(stageId = null, continuation = this)
    }
}
