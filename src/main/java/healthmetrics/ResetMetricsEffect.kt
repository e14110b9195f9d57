/*
 * Handles Load by calling the repository's requestSync. Neither the action nor the global state is
 * read.
 */
package healthmetrics

import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.HealthConnectAction.Load
import app.miberio.dsl.ReduceHandler

class ResetMetricsEffect(
    val handler: HealthMetricsMiddleware
) : ReduceHandler<Load, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: Load,
        state: GlobalState
    ) {
        handler.healthMetricsMiddleware.requestSync()
    }
}
