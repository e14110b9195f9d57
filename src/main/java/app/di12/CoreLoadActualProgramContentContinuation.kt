/*
 * Keeps the locals of loadActualProgramContent alive across its five suspension points and
 * re-enters that method each time a step finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import outcome.Outcome

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [270, 274, 275, 281, 282],
    m = "loadActualProgramContent",
)
class CoreLoadActualProgramContentContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var programId: String? = null
    var content: Outcome? = null
    /**
     * Starts false and keeps whatever value was stored before a pause; it is a separate value from
     * isPulledToRefresh, which the re-entry call always passes as false.
     */
    var isFixed: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        // Stored before the flag and the call, so the step's value or failure is already in the
        // frame when the method runs again.
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        return outer.loadActualProgramContent(
            returnProgramId = null,
            isPulledToRefresh = false,
            continuation = this,
        )
    }
}
