package featureflags

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import app.featureflags.screens.SelmeLiaScreen
import app.featureflags.screens.SelmeLiaViewState
import app.featureflags.screens.SelmeLiaViewStateMapper
import app.singleton.KillSwitchState
import debugpanel.render.DebugPanelRenderer

/**
 * The debug panel's kill switches page: the global state's kill switches (its selmeLiaState), mapped by [mapper],
 * drawn by [SelmeLiaScreen].
 */
class KillSwitchesComponent(
    mapper: SelmeLiaViewStateMapper,
) : DebugPanelRenderer<KillSwitchState, SelmeLiaViewState>(mapper) {

    override val content: @Composable (SelmeLiaViewState) -> Unit = { viewState -> SelmeLiaScreen(viewState) }

    override val stateSelector: (GlobalState) -> KillSwitchState = { it.selmeLiaState }
}
