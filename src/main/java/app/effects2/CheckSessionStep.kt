package app.effects2

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import healthmetrics.SleepDashboardAction

class CheckSessionStep<InputState, S, A>(
    val service: SleepSessionSideEffects
) : ReduceHandler<
    InputState,
    S,
    SleepDashboardAction.OpenMockDebugPanelScreen,
    GlobalState,
    > {
    override suspend fun reduce(
        action: SleepDashboardAction.OpenMockDebugPanelScreen,
        state: GlobalState
    ) {
        // Opens the mock debug panel whatever the state; the action has no fields used.
        service.middleware.openMockDebugPanel()
    }
}
