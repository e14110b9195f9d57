/*
 * Keeps a Failure2 change result, the program request and id, both Loaded configurations and a
 * success callback across suspensions of updateProgramEquipmentOrPlaceDiscardingProgress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import app.program.model.VelreRixSettings
import kotlin.Function1
import kotlin.coroutines.Continuation
import braratix.NorteTixState
import braratix.ProgramProgressState
import programchange.ProgramChangeResult.Failure2

class UpdateProgramEquipmentOrPlaceDiscardingProgressContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var state: Failure2? = null
    var programId: String? = null
    var programRequest: VelreRixSettings? = null
    var sessionConfig: NorteTixState.Loaded? = null
    var programConfig: ProgramProgressState.Loaded? = null
    /**
     * Star-projected, so the stored callback can be kept but not called without a cast.
     */
    var onSuccess: Function1<*, *>? = null
    /**
     * Counter that starts at zero; this class only holds it.
     */
    var step: Int = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        return middleware.updateProgramEquipmentOrPlaceDiscardingProgress(null, null, null, null, null, this)
    }
}
