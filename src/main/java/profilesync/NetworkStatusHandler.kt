package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import app.remoteconfig2.ConfigState

internal class NetworkStatusHandler<InputState>(
    private val handler: DatePickerProps,
) : StateHandler<InputState> {
    override suspend fun handle(action: Any) {
        action as GlobalState
        with(handler.userAnalytics) {
            // Initial does nothing, a config error invalidates user properties, and loaded config
            // params are tracked.
            when (val configState = action.remoteConfigState.configState) {
                ConfigState.Initial -> Unit
                ConfigState.Error -> invalidateUserProperties()
                is ConfigState.Loaded -> trackRemoteConfigParams(configState)
            }
        }
    }
}
