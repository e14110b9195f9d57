/*
 * Clears the logs by running the view state's onClearLogs action when launched.
 */
package app.debugpanel.analytics

import kotlinx.coroutines.CoroutineScope

class ClearLogsEffect(
    private val viewState: AnalyticsLoggingViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.onClearLogs.action()
    }
}
