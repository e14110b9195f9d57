package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

val RemoteConfigMiddleware.emitEmptyConfigEffect: StateHandler<GlobalState>
    get() = { state ->
        if (state.remoteConfigState.configState !is ConfigState.Loaded) {
            actionDispatcher.dispatch(RemoteConfigAction.RemoteConfigLoaded(emptyMap()))
        }
    }
