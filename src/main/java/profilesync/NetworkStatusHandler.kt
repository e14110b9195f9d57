/*
 * State handler that reacts to the remote config state inside GlobalState. It does nothing while
 * configs are initial, invalidates user properties on error, and tracks config parameters once
 * they are loaded.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import app.remoteconfig2.ConfigState

internal class NetworkStatusHandler<InputState>(
    private val handler: UserAnalyticsSideEffects,
) : StateHandler<InputState> {
    override suspend fun handle(action: InputState) {
        action as GlobalState
        with(handler.userAnalyticsMiddleware) {
            when (val configState = action.remoteConfigState.remoteConfigsState) {
                ConfigState.Initial -> Unit
                ConfigState.Error -> invalidateUserProperties()
                is ConfigState.Loaded -> trackRemoteConfigParams(configState)
            }
        }
    }
}
