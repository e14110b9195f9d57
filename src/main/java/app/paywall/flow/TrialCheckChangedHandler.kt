/*
 * Forwards a FlowEvent.TrialCheckChanged's flowSource and isTrialChecked to the FlowListener. The
 * state is cast to GlobalState but never read, so the cast only matters when it throws.
 */
package app.paywall.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TrialCheckChangedHandler<InputState, S, A>(
    val middleware: FlowMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as FlowEvent.TrialCheckChanged
        state as GlobalState
        middleware.middleware.onTrialCheckChanged(
            flowSource = action.flowSource,
            isTrialChecked = action.isTrialChecked
        )
    }
}
