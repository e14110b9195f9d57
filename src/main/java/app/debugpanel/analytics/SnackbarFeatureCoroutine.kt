/*
 * When invoked, its one step dispatches ClosePanel through the mapper's action dispatcher.
 */
package app.debugpanel.analytics

import debugpanel.DebugPanelAction

internal class SnackbarFeatureCoroutine(
    private val mapper: AnalyticsLoggingViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.ClosePanel)
    }
}
