/*
 * Passes each SendRemoteConfigs action's list to the repository; the state is ignored and nothing
 * new is dispatched here.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

val RemoteConfigMiddleware.sendConfigsEffect: ReduceHandler<RemoteConfigAction.SendRemoteConfigs, GlobalState, ReduxAction>
    get() = object : ReduceHandler<RemoteConfigAction.SendRemoteConfigs, GlobalState, ReduxAction> {
        override suspend fun reduce(action: RemoteConfigAction.SendRemoteConfigs, state: GlobalState) =
            remoteConfigMiddleware.sendRemoteConfigs(action.remoteConfigs)
    }
