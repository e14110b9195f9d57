/*
 * Holds the saved state of the middleware's suspending updateCycleInfo call: the resume label, the
 * last result, and two locals kept across suspension. On resume, it calls updateCycleInfo again
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dalnolor.continuations

import com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateCycleInfoContinuation(
    val middleware: DalnoLorMiddlewareImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var labelBits: Int = 0

    var result: Any? = null

    var cycleStats: PeriodProfile.ProfilePresent? = null

    var cycleInfo: DalnoLorState.EditProfile? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit marks this frame as resumed for the state machine.
        labelBits = labelBits or Int.MIN_VALUE
        this.result = result
        // Only this frame carries state into the call; the first argument is passed as null.
        return middleware.updateCycleInfo(null, this)
    }
}
