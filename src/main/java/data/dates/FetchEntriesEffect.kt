package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.TrackEntryAction

/**

 Effect object responsible for fetching muscle mass entries using the provided MuscleMassFeature.

 @property feature The MuscleMassFeature used to fetch muscle mass entries.
 */
internal class FetchEntriesEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded, globalState: GlobalState) {
        // The action carries no data used here. The fetch is driven only by the muscle mass
        // state held in global state.
        feature.muscleMassDataMiddleware.fetchEntries(globalState.healthMetricsState.localMetricsState.muscleMassState)
    }
}
