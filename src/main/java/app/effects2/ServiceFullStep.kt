package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

@Suppress("UNCHECKED_CAST")
class ServiceFullStep<InputState, S, A>(
    private val owner: HrvDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as HealthDebugAction.RefreshAggregatedHrvData
        val st = state as GlobalState
        // Argument order matters: three action fields first, then bracelets, Health Connect state,
        // lifecycle and user load state from GlobalState.
        owner.hrvDataMiddleware.syncAllRecords(upd.dateRange, upd.syncScreen, upd.syncSource, st.braceletsState, st.healthMetricsState.healthConnectState, st.appModeLifecycleState, st.userState.userPropertiesState)
    }
}
