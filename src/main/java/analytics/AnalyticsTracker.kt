/*
 * Turns each tracked purchase into a debug-panel LogEvent, copying the event's name, category and
 * params into an AnalyticsLoggedEvent and dispatching it through the action dispatcher. The
 * dispatch runs in a coroutine on the injected scope, so onPurchaseTracked does not wait for it.
 */
package analytics

import app.redux.ActionDispatcher
import app.analytics8.PurchaseTrackingListener
import debugpanel.AnalyticsLoggedEvent
import debugpanel.LogEvent
import analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The injected scope decides where the dispatch runs, and once that scope is cancelled, new
 * launches no longer dispatch anything.
 */
internal class AnalyticsEventDebugLogger(
    private val actionDispatcher: ActionDispatcher,
    private val coroutineScope: CoroutineScope,
) : PurchaseTrackingListener {

    override fun onPurchaseTracked(event: AnalyticsEvent, amountUsd: Long) {
        // The dispatch is wrapped in a launch on the scope rather than run directly in this method.
        coroutineScope.launch {
            actionDispatcher.dispatch(
                LogEvent(
                    event = AnalyticsLoggedEvent(
                        name = event.name,
                        category = event.category,
                        params = event.params,
                        timestamp = amountUsd,
                    ),
                ),
            )
        }
    }
}
