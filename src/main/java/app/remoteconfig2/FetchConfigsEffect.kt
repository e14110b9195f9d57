/*
 * Wraps the repository's fetchRemoteConfigs in a state handler; the state passed in is ignored.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

val RemoteConfigMiddleware.fetchConfigs: StateHandler<GlobalState>
    get() = object : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) = remoteConfigMiddleware.fetchRemoteConfigs()
    }
