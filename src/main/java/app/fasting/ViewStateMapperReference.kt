/*
 * Acts as a one-argument function from global state to the end-fasting view state, wrapping the
 * bound dispatch holder's continue, stop and dismiss actions in ActionFlows.
 */
package app.fasting

import actions.ActionFlow
import app.chat.factory.GlobalState

/**
 * Maps the global state to the end fasting view state through the bound [EndFastingDispatchHolder].
 */
class ViewStateMapperReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (GlobalState) -> EndFastingModalViewState {

    /**
     * The incoming state is never read, and each call builds new action objects around the same
     * holder.
     */
    override fun invoke(state: GlobalState): EndFastingModalViewState {
        val mapper = receiver as EndFastingDispatchHolder
        return EndFastingModalViewState(
            ActionFlow(null, ContinueFastingClickedAction(mapper)),
            ActionFlow(null, StopFastingClickedAction(mapper)),
            ActionFlow(null, DismissRequestedAction(mapper)),
        )
    }
}
