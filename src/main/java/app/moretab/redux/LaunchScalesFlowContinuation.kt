/*
 * Carries the suspended state of owner.launchScalesFlow. Resuming saves the delivered value, flags
 * the label and calls the method again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import hardware.state.HardwareState
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of MoreTabMiddlewareImpl.launchScalesFlow.
class LaunchScalesFlowContinuation(
    val owner: `MoreTabMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var flowState: HardwareState? = null
    /**
     * A Boolean slot kept across the suspension, false until assigned; the re-entry call below
     * also passes false.
     */
    var enabled: Boolean = false
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.launchScalesFlow(null, false, this)
    }
}
