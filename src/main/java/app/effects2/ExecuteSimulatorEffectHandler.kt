package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

internal class ExecuteSimulatorEffectHandler<InputState, State : Any, Action>(
    private val repository: HrvDataFeature,
) : ReduceHandler<HealthDebugAction.SaveMockData, GlobalState, ReduxAction> {
    /**
     * Hands the action's mock data to syncPendingRecords unchanged; global state is not read.
     */
    override suspend fun reduce(action: HealthDebugAction.SaveMockData, state: GlobalState) {
        repository.hrvDataMiddleware.syncPendingRecords(action.data)
    }
}
