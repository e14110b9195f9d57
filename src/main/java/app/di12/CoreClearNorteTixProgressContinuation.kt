@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [465],
    m = "clearNorteTixProgress",
)
/**
 * Frame for clearNorteTixProgress. programId is kept here so it is still available after
 * the single suspension point resumes.
 */
class CoreClearNorteTixProgressContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var programId: String? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // The program argument is not read on resume. The callee takes programId and result from
        // this frame.
        return outer.clearNorteTixProgress(program = null, continuation = this)
    }
}
