package app.compose.content2

import actions.ActionFlow
import app.keyed.KeyedValue
import app.redux.ActionDispatcher
import app.remoteconfig2.ConfigState
import app.remoteconfig2.RemoteConfigAction
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

/**
 * Maps the remote config state to the override page: the loaded configs with each override in place of its loaded
 * value (overridden keys that never loaded included), and the last overridden key shown first. Saving, resetting
 * one key and resetting all dispatch the remote config override actions.
 */
class RemoteConfigOverrideViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (RemoteConfigState) -> RemoteConfigOverrideViewState {

    override fun invoke(state: RemoteConfigState): RemoteConfigOverrideViewState {
        val loaded = (state.remoteConfigsState as? ConfigState.Loaded)?.configs.orEmpty()
        val overridden = state.overriddenRemoteConfigs.mapValues { (key, value) -> OverriddenConfig(key, value) }
        return RemoteConfigOverrideViewState(
            title = DebugPanelFeature.REMOTE_CONFIG.title,
            screenViewed = ActionFlow(null) {
                actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.REMOTE_CONFIG))
            },
            backClicked = ActionFlow(null) { actionDispatcher.dispatch(DebugPanelAction.GoBack) },
            preselectedConfig = state.lastOverriddenConfig,
            remoteConfigs = loaded + overridden,
            overrideConfig = ActionFlow(null) { (key, value) ->
                actionDispatcher.dispatch(RemoteConfigAction.OverrideAction.OverrideRemoteConfig(key, value))
            },
            resetConfig = ActionFlow(null) { key ->
                actionDispatcher.dispatch(RemoteConfigAction.OverrideAction.ClearOverride(key))
            },
            resetAllConfigs = ActionFlow(null) {
                actionDispatcher.dispatch(RemoteConfigAction.OverrideAction.ClearAllOverrides)
            },
        )
    }

    /** An overridden config: the key with the value set on the page. */
    private class OverriddenConfig(key: String, value: String) : KeyedValue<String>(key, value)
}
