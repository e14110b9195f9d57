/*
 * Handles LaunchBraceletFlow by calling startFlow on the bracelets middleware with the hardware
 * state from GlobalState.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class StateRepoStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletAction.LaunchBraceletFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletAction.LaunchBraceletFlow, state: GlobalState) {
        val upd = action as BraceletAction.LaunchBraceletFlow
        val st = state as GlobalState
        // The hardware state, not the bracelets state, is what starts the flow.
        owner.braceletsMiddleware.startFlow(st.hardwareState)
    }
}
