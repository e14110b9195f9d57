package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.FenmeToState

class SyncDataRangeSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Cast assumes RefreshAggregatedFenmeToData; its range is combined with user load state and scale
        // state from global state.
        feature.fenmeToDataMiddleware.calculatePercentages(
            (action as FenmeToState.RefreshAggregatedFenmeToData).dateRange, state.userState.userPropertiesState, state.scaleState)
    }
}
