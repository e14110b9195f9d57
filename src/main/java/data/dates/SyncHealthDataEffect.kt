package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.MuscleMassAction

/**
 A custom Effect class for synchronizing health data with a specific source.

 @param feature The MuscleMassFeature instance used by the Effect
 */
internal class SyncHealthDataEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<MuscleMassAction.ClearAllDataBySource, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: MuscleMassAction.ClearAllDataBySource,
        globalState: GlobalState
    ) {
        // Only the source from ClearAllDataBySource is passed on. Global state is not read for
        // this call.
        feature.muscleMassDataMiddleware.syncHealthData(action.source)
    }
}
