/*
 * When invoked, dispatches DebugPanelOpened for the analytics logging feature through the mapper's
 * action dispatcher.
 */
package app.debugpanel.analytics

import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

internal class LoggingFeatureCoroutine(
    private val mapper: AnalyticsLoggingViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.ANALYTICS_LOGGING))
    }
}
