@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [1077],
    m = "getNorteTixSettings",
)
/**
 * Frame for the core getNorteTixSettings. It spills no locals, so only the result and the
 * label cross its single suspension point.
 */
class CoreGetNorteTixSettingsContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // snapshot is null on resume because the callee's state comes from this frame.
        return outer.getNorteTixSettings(snapshot = null, continuation = this)
    }
}
