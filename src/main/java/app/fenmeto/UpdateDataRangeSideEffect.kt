package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.FenmeToState

class UpdateDataRangeSideEffect<InputState : GlobalState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: GlobalState) {
        // The cast assumes LoadRange; load state comes from the user slice of global state, not
        // from the action.
        val dateRangeAction = action as FenmeToState.LoadRange
        feature.fenmeToDataMiddleware.loadDataRange(dateRangeAction.dateRange, state.userState.userPropertiesState)
    }
}
