/*
 * When health data has been cleared, disconnects the bracelet through the owner's connection
 * middleware. The reason is always DisconnectedByUser, whatever the action or state contain.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.bracelet.model.DisconnectReason
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DispatchStep2<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.HealthDataAction.HealthDataCleared, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.HealthDataAction.HealthDataCleared, state: GlobalState) {
        owner.connectionMiddleware.disconnect(
            DisconnectReason.DisconnectedByUser
        )
    }
}
