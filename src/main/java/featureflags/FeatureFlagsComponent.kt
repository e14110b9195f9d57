package featureflags

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import app.featureflags.screens.FeatureFlagsScreen
import app.featureflags.screens.FeatureFlagsViewState
import app.featureflags.screens.FeatureFlagsViewStateMapper
import debugpanel.render.DebugPanelRenderer

/**
 * The debug panel's feature flags page: the global state's feature flags, mapped by [mapper], drawn by
 * [FeatureFlagsScreen].
 */
class FeatureFlagsComponent(
    mapper: FeatureFlagsViewStateMapper,
) : DebugPanelRenderer<FeatureFlagsState, FeatureFlagsViewState>(mapper) {

    override val content: @Composable (FeatureFlagsViewState) -> Unit = { viewState -> FeatureFlagsScreen(viewState) }

    override val stateSelector: (GlobalState) -> FeatureFlagsState = { it.featureFlagsState }
}
