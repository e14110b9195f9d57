/*
 * Carries the suspended state of owner.launchBraceletFlow. invokeSuspend saves the delivered
 * value, sets the label's sign bit and re-enters the method with this object as its last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import hardware.state.HardwareState
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profilesync.LoadState

// Suspended state of MoreTabMiddlewareImpl.launchBraceletFlow.
class LaunchBraceletFlowContinuation(
    val owner: `MoreTabMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * A HardwareState slot and a LoadState slot, both kept across the suspension and both starting
     * out null.
     */
    var flowState: HardwareState? = null
    var flow: LoadState? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.launchBraceletFlow(null, null, null, null, null, this@LaunchBraceletFlowContinuation)
    }
}
