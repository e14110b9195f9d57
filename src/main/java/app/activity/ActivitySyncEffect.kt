package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ActivitySyncEffect<InputState, S, A>(
    private val activityGateway: ActivityGateway
): ReduceHandler<FastingAction.RequestPhaseRefresh, GlobalState> {

    override suspend fun reduce(
        action: FastingAction.RequestPhaseRefresh,
        state: GlobalState
    ) {
        // Reads the fasting state from the given state. The action's own fields are not used.
        activityGateway.repository.refreshPhase(state.fastingState)
    }
}
