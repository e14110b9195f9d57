@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [467],
    m = "getNorteTixSettings",
)
/**
 * Frame for getNorteTixSettings, which has one suspension point and spills no locals. Only
 * the result and the label survive the pause.
 */
class MiscGetNorteTixSettingsContinuation(
    val outer: NorteTixMiscMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // isUsaProgram is null because a resumed call reads its state from this frame, not from
        // its parameters.
        return outer.getNorteTixSettings(isUsaProgram = null, continuation = this)
    }
}
