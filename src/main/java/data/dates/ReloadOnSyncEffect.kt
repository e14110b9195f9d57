package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.scale.action.ScaleConnectionState

/**

 Effect responsible for reloading muscle mass data after a change has been made.

 @property feature The MuscleMassFeature instance used to retrieve muscle mass data.
 @constructor Creates a new ReloadOnSyncEffect with the provided feature instance.
 */
internal class ReloadOnSyncEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<ScaleConnectionState.MeasurementsReceived, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ScaleConnectionState.MeasurementsReceived, globalState: GlobalState) {
        // This is the same reload as ReloadAfterChangeEffect. The received measurements in the
        // action are not passed on; the middleware works from the stored muscle mass state.
        feature.muscleMassDataMiddleware.reloadAfterChange(globalState.healthMetricsState.localMetricsState.muscleMassState)
    }
}
