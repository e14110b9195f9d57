@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [289],
    m = "restoreNorteTixProgress",
)
/**
 * Frame for restoreNorteTixProgress. It has one suspension point and keeps nothing beyond
 * the result and the label.
 */
class MiscRestoreNorteTixProgressContinuation(
    val outer: NorteTixMiscMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // plan is null because on resume the callee reads this frame instead of its parameters.
        return outer.restoreNorteTixProgress(plan = null, continuation = this)
    }
}
