/*
 * Debug panel renderer for the analytics settings. It selects debugPanelState from the app state,
 * passes the mapper to DebugPanelRenderer, and draws AnalyticsLoggingViewState with
 * AnalyticsLoggingLambdas.content.
 */
package app.debugpanel.analytics

import androidx.compose.runtime.Composable
import debugpanel.render.DebugPanelRenderer
import debugpanel.DebugPanelState
import app.chat.factory.GlobalState as AppState

internal class SettingsItemFactory(
    mapper: AnalyticsLoggingViewStateMapper,
) : DebugPanelRenderer<DebugPanelState, AnalyticsLoggingViewState>(
mapper
) {

    override val stateSelector: (AppState) -> DebugPanelState
        get() = { it.debugPanelState }

    override val content: @Composable (AnalyticsLoggingViewState) -> Unit = AnalyticsLoggingLambdas.content
}
