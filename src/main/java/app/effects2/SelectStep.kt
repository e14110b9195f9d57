/*
 * When the MAC address copy button is clicked, passes the action's MAC address to showSnackbar on
 * the owner's user-interactions middleware. The global state is ignored.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.MacAddressCopyClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.MacAddressCopyClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.showSnackbar(action.macAddress)
    }
}
