/*
 * Keeps the request, source and Success result of updateNorteTixIntensityKeepingProgress across
 * suspensions, and re-enters that method from invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import app.program.model.VelreRixSettings
import kotlin.coroutines.Continuation
import programchange.ProgramChangeResult.Success

class UpdateNorteTixIntensityKeepingProgressContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var programRequest: VelreRixSettings? = null
    var source: UpdateIntensitySource? = null
    /**
     * Only a Success result fits this slot.
     */
    var intensityState: Success? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        // All four data arguments are null. For label 2, the flag has already left label at
        // -2147483646.
        return middleware.updateNorteTixIntensityKeepingProgress(null, null, null, null, this)
    }
}
