@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.remoteconfig2.RemoteConfigState
import kotlin.coroutines.Continuation
import braratix.NorteTixState
import braratix.ProgramProgressState
import profilesync.LoadState

/**
 * Keeps state across suspensions of recreateNorteTixSessionWithActualProgram. Apart from
 * the remote-config and feature-access slots, only Loaded or Resolved variants are held here.
 */
class RecreateNorteTixSessionWithActualProgramContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var programConfig: ProgramProgressState.Loaded? = null
    var sessionConfig: NorteTixState.Loaded? = null
    var actualProgram: PridaTroState.Resolved? = null
    var programSource: RemoteConfigState? = null
    var sessionState: LoadState.Loaded? = null
    var pendingPlan: FeatureAccessState? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        // Re-enters the method with this object as continuation. The saved fields stand in for the
        // null arguments.
        return middleware.recreateNorteTixSessionWithActualProgram(null, null, null, null, null, null, this)
    }
}
