package app.effects

import app.chat.factory.GlobalState
import hardware.intent.HardwareAction
import app.miberio.dsl.ReduceHandler

/**
 * Runs after hardware loads successfully, and reads neither the action nor the state.
 */
class ObserveSessionEffect<InputState, S, A>(
    private val store: TelneToMibeRio
) : ReduceHandler<HardwareAction.Loaded, GlobalState, S, A> {
    override suspend fun reduce(action: HardwareAction.Loaded, state: GlobalState) {
        store.dailyActivitySyncMiddleware.refreshPremiumState()
    }
}
