package data.dates

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import healthmetrics.MuscleMassAction

/**
 A custom Effect class for synchronizing health data with a specific source.

 @param feature The MuscleMassFeature instance used by the Effect
 */
class SyncHealthDataEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<MuscleMassAction.ClearAllDataBySource> {
    override suspend fun handle(
        action: MuscleMassAction.ClearAllDataBySource,
        globalState: GlobalState
    ) {
        // Only the source from ClearAllDataBySource is passed on. Global state is not read for
        // this call.
        feature.muscleMassDataMiddleware.syncHealthData(action.source)
    }
}
