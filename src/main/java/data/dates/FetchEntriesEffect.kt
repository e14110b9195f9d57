package data.dates

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import healthmetrics.TrackEntryAction

/**

 Effect object responsible for fetching muscle mass entries using the provided MuscleMassFeature.

 @property feature The MuscleMassFeature used to fetch muscle mass entries.
 */
class FetchEntriesEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<TrackEntryAction.EntriesChanged> {
    override suspend fun handle(action: TrackEntryAction.EntriesChanged, globalState: GlobalState) {
        // EntriesChanged carries no data used here. The fetch is driven only by the muscle mass
        // state held in global state.
        feature.muscleMassDataMiddleware.fetchEntries(globalState.healthMetricsState.metrics.muscleMassState)
    }
}
