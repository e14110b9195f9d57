package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

internal class ReadBandStep(val store: SleepSessionSideEffects) : ReduceHandler<SleepDashboardAction.TrimHistoryToDefaultRange, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.TrimHistoryToDefaultRange, state: GlobalState) {
        // Trims the history held in the sleep state, not to a range carried by the action.
        store.sleepSessionMiddleware.resumeHealthSync(state.healthMetricsState.localMetricsState.sleepState)
    }
}
