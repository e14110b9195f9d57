/*
 * Loads an empty config map when no real configs are present yet.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

val RemoteConfigMiddleware.emitEmptyConfigEffect: StateHandler<GlobalState>
    get() = object : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) {
            // Skipped once Loaded, so an existing fetch result is never replaced by an empty map.
            if (state.remoteConfigState.remoteConfigsState !is ConfigState.Loaded) {
                actionDispatcher.dispatch(RemoteConfigAction.RemoteConfigLoaded(emptyMap()))
            }
        }
    }
