package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class RefreshSideEffect<InputState : GlobalState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    /**
     * The action is not inspected; the current water-percentage state is handed to the middleware
     * for updating.
     */
    override suspend fun reduce(action: A, state: GlobalState) {
        val assignedHardware = state.hardwareState
        feature.fenmeToDataMiddleware.updateDataState(state.healthMetricsState.fenmeTo.state)
    }
}
