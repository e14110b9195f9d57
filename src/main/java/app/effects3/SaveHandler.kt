package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

class SaveHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.StopSearch, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleConnectionState.StopSearch,
        state: GlobalState
    ) {
        // StopSearch loads user data from the current hardwareState. The action contributes no
        // arguments.
        store.scaleMiddleware.loadUserData(state.hardwareState)
    }
}
