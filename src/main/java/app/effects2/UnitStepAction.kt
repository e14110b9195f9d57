package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

class UnitStepAction<InputState, S, A>(
    private val owner: HrvDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Throws ClassCastException unless the action is OpenMockDebugPanelScreen; stopSync takes
        // no arguments.
        val upd = action as HealthDebugAction.OpenMockDebugPanelScreen
        val st = state as GlobalState
        owner.hrvDataMiddleware.stopSync()
    }
}
