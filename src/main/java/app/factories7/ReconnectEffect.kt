/*
 * Handles ConnectionAction.Reconnect by asking the repository to reconnect the device carried in
 * the action, while ConnectionReducer records that same device as Available and Connecting.
 */
package app.factories7

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ReconnectEffect(private val feature: FitnessTrackerFeature) :
    ReduceHandler<ConnectionAction.Reconnect, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ConnectionAction.Reconnect, newState: GlobalState) {
        feature.middleware.reconnect(action.device)
    }
}
