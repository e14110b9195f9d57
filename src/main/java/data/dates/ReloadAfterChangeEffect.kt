/*
 * After measurements are saved, asks the middleware to reload from the current muscle mass state.
 * ReloadOnSyncEffect makes the same call when scale measurements are received.
 */
package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.effects.TelneToAction

internal class ReloadAfterChangeEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<TelneToAction.SaveMeasurements, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SaveMeasurements, globalState: GlobalState) {
        feature.muscleMassDataMiddleware.reloadAfterChange(
            globalState.healthMetricsState.localMetricsState.muscleMassState
        )
    }
}
