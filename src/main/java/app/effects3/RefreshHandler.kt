package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

class RefreshHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleConnectionState.Connected, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleConnectionState.Connected,
        state: GlobalState
    ) {
        // Connected saves settings from the current userState. The action's fields are not read.
        store.scaleMiddleware.saveSettings(state.userState)
    }
}
