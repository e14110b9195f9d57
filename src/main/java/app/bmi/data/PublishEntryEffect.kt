package app.bmi.data

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.TrackEntryAction

class PublishEntryEffect(val feature: BmiDataFeature) :
    ReduceHandler<TrackEntryAction.TrackBmiEntry, GlobalState> {

    override suspend fun handle(action: TrackEntryAction.TrackBmiEntry, state: GlobalState) {
        // Forwards the tracked entry together with the current hardware support state from
        // GlobalState.
        feature.bmiDataMiddleware.updateEntry(action.entry, state.bmi.data.supportState)
    }
}
