/*
 * Reduce handler that starts loading bracelet state when a StartScan action arrives.
 */
package app.effects2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import analytics.bracelet.BandAction2

internal class RecordEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.ScanAction.StartScan, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.ScanAction.StartScan, state: GlobalState) {
        // Combines the action's flow strategy and payload with the assigned hardware state read
        // from GlobalState at this moment.
        owner.braceletsConnectMiddleware.loadBraceletState(
            action.braceletsFlowStrategy,
            state.hardwareState.assignedHardwareState,
            action.payload
        )
    }
}
