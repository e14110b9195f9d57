package app.factories7

import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Stops the tracker scan; the connection is left as it is.
 */
class DisconnectEffect(private val feature: FitnessTrackerFeature) :
    ReduceHandler<ScanAction.StopScan, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ScanAction.StopScan, newState: GlobalState) {
        feature.middleware.stopScan()
    }
}
