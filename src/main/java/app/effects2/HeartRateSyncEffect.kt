/*
 * Starts a band sync when DataSyncStarted arrives, passing the bracelet and consent states and the
 * action's source. SwitchToForegroundEffect dispatches this action with SWITCH_TO_FOREGROUND when
 * no sync is already Started.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class HeartRateSyncEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<BandAction2.DataSyncAction.DataSyncStarted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.DataSyncAction.DataSyncStarted, state: GlobalState) {
        action as BandAction2.DataSyncAction.DataSyncStarted
        sideEffects.braceletsDataMiddleware.startBandSync(
            state.braceletsState, state.consentsState, action.source
        )
    }
}
