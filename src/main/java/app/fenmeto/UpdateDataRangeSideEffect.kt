package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.FenmeToState

class UpdateDataRangeSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast assumes Load; load state comes from the user slice of global state, not
        // from the action.
        val dateRangeAction = action as FenmeToState.Load
        feature.fenmeToDataMiddleware.loadDataRange(dateRangeAction.dateRange, state.userState.userPropertiesState)
    }
}
