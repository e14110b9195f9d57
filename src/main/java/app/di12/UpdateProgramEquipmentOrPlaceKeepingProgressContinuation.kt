/*
 * Keeps the Success result, program id, request and callback across suspensions of
 * updateProgramEquipmentOrPlaceKeepingProgress. invokeSuspend re-enters it with three nulls and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import app.program.model.VelreRixSettings
import kotlin.Function1
import kotlin.coroutines.Continuation
import programchange.ProgramChangeResult.Success

class UpdateProgramEquipmentOrPlaceKeepingProgressContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var state: Success? = null
    var programId: String? = null
    var programRequest: VelreRixSettings? = null
    /**
     * Star-projected callback type: it can be stored here, but calling it needs a cast.
     */
    var onSuccess: Function1<*, *>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        return middleware.updateProgramEquipmentOrPlaceKeepingProgress(null, null, null, this)
    }
}
