package app.compose.content2

import actions.ActionFlow
import app.keyed.KeyedValue
import debugpanel.render.DebugPanelViewState

/**
 * The remote config override page: every config by key (an override in place of the loaded value), the key to show
 * first, and the save / reset / reset-all callbacks that [RemoteConfigOverrideScreen] calls.
 */
data class RemoteConfigOverrideViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val preselectedConfig: String?,
    val remoteConfigs: Map<String, KeyedValue<String>>,
    val overrideConfig: ActionFlow<suspend (Pair<String, String>) -> Unit>,
    val resetConfig: ActionFlow<suspend (String) -> Unit>,
    val resetAllConfigs: ActionFlow<suspend () -> Unit>,
) : DebugPanelViewState
