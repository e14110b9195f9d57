package data.dates

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.TrackEntryAction

/**
An effect for updating the muscle mass entry.

 @param feature The MuscleMassFeature instance used for data operations.
 */
internal class UpdateEntryEffect(private val feature: MuscleMassFeature) : ReduceHandler<TrackEntryAction.TrackMuscleMassEntry, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrackEntryAction.TrackMuscleMassEntry, globalState: GlobalState) {
        // The current muscleMassState is read from global state at handling time. The middleware
        // therefore receives the entries as they stand then, next to the new entry.
        feature.muscleMassDataMiddleware.updateEntry(
            action.entry,
            globalState.healthMetricsState.localMetricsState.muscleMassState,
        )
    }
}
