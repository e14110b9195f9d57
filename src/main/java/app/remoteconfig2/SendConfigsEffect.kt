package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Only the action's list is sent; state is ignored.
 */
val RemoteConfigMiddleware.sendConfigsEffect: ReduceHandler<GlobalState, GlobalState, RemoteConfigAction.SendRemoteConfigs>
    get() = { action, _ -> remoteConfigMiddleware.sendRemoteConfigs(action.remoteConfigs) }
