package app.compose.content2

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import app.remoteconfig2.RemoteConfigState
import debugpanel.render.DebugPanelRenderer

/**
 * The debug panel's remote config override page: the global state's remote configs, mapped by [mapper], drawn by
 * [RemoteConfigOverrideScreen].
 */
class RemoteConfigOverrideComponent(
    mapper: RemoteConfigOverrideViewStateMapper,
) : DebugPanelRenderer<RemoteConfigState, RemoteConfigOverrideViewState>(mapper) {

    override val content: @Composable (RemoteConfigOverrideViewState) -> Unit = { viewState ->
        RemoteConfigOverrideScreen(viewState)
    }

    override val stateSelector: (GlobalState) -> RemoteConfigState = { it.remoteConfigState }
}
