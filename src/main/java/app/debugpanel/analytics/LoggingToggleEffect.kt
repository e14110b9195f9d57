/*
 * Passes the chosen enabled value to the view state's onLoggingToggled action when launched with a
 * coroutine scope.
 */
package app.debugpanel.analytics

import kotlinx.coroutines.CoroutineScope

class LoggingToggleEffect(
    private val viewState: AnalyticsLoggingViewState,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.onLoggingToggled.action(enabled)
    }
}
