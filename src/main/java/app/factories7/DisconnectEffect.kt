package app.factories7

import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Stopping a scan also disconnects the tracker, whatever the connection state is.
 */
class DisconnectEffect(private val feature: FitnessTrackerFeature) :
    ReduceHandler<ScanAction.StopScan, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ScanAction.StopScan, newState: GlobalState) {
        feature.middleware.disconnect()
    }
}
