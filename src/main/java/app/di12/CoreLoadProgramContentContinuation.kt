/*
 * Keeps programId and the Outcome in content across the five suspension points of
 * loadProgramContent, then resumes it by calling it again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import outcome.Outcome

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [251, 254, 255, 260, 261],
    m = "loadProgramContent",
)
class CoreLoadProgramContentContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var programId: String? = null
    var content: Outcome? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Holds the index of the next step, and invokeSuspend sets its top bit on resume: 2 becomes 2
     * or Int.MIN_VALUE, which is -2147483646, and the low bits still read 2.
     */
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        return outer.loadProgramContent(
            returnProgramId = null,
            requestOrigin = null,
            isManualSwitch = null,
            continuation = this,
        )
    }
}
