/*
 * Holds the inputs of updateNorteTixIntensityDiscardingProgress across suspensions, together with
 * a step counter and the program-change result, which is typed as Failure2 only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import kotlin.coroutines.Continuation
import braratix.NorteTixState
import braratix.ProgramProgressState
import app.program.model.VelreRixSettings
import programchange.ProgramChangeResult.Failure2

class UpdateNorteTixIntensityDiscardingProgressContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    /**
     * Integer counter saved alongside label; it starts at zero like label, and nothing in this
     * class changes it.
     */
    var step: Int = 0
    /**
     * Only the Failure2 outcome of a program change fits here; the keeping-progress counterpart
     * holds Success instead.
     */
    var intensityState: Failure2? = null
    var programId: String? = null
    var programRequest: VelreRixSettings? = null
    var source: UpdateIntensitySource? = null
    var feature: FocusLoadState? = null
    /**
     * Both configuration slots accept only Loaded variants.
     */
    var sessionConfig: NorteTixState.Loaded? = null
    var programConfig: ProgramProgressState.Loaded? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        // Each resume overwrites the previously stored result before re-entering.
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        // Re-enters updateNorteTixIntensityDiscardingProgress with this object, so the
        // saved fields take the place of the null arguments.
        return middleware.updateNorteTixIntensityDiscardingProgress(null, null, null, null, null, null, this)
    }
}
