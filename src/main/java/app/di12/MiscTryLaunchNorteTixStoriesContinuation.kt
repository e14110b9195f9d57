@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [371, 383, 384],
    m = "tryLaunchNorteTixStories",
)
/**
 * Frame for tryLaunchNorteTixStories, which has three suspension points. The two Ints carry
 * values the callee needs after resuming, and they stay 0 until stored.
 */
class MiscTryLaunchNorteTixStoriesContinuation(
    val outer: NorteTixMiscMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var programCode: Int = 0
    var status: Int = 0
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // All five dependencies are null on resume because the callee takes its state from this
        // frame.
        return outer.tryLaunchNorteTixStories(
            dest = null,
            timer = null,
            schedulers = null,
            persistence = null,
            preferenceRepository = null,
            continuation = this,
        )
    }
}
