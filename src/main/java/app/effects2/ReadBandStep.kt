package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class ReadBandStep(val store: SleepSessionSideEffects) : ReduceHandler<GlobalState, SleepDashboardAction.TrimHistoryToDefaultRange> {
    override suspend fun reduce(action: SleepDashboardAction.TrimHistoryToDefaultRange, state: GlobalState) {
        // Trims to the range currently held in state, not to a range carried by the action.
        store.sleepSessionMiddleware.trimHistory(state.healthMetricsState.sleepSessionState.range)
    }
}
