/*
 * On TrackBmiEntry, forwards the action's entry together with the current BMI HardwareSupportState
 * to updateEntry, so the middleware receives the support state alongside the entry.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.TrackEntryAction

class PublishEntryEffect(val feature: BmiDataFeature) :
    ReduceHandler<TrackEntryAction.TrackBmiEntry, GlobalState, ReduxAction> {

    override suspend fun reduce(action: TrackEntryAction.TrackBmiEntry, state: GlobalState) {
        feature.bmiDataMiddleware.updateEntry(action.entry, state.healthMetricsState.localMetricsState.bmiState)
    }
}
