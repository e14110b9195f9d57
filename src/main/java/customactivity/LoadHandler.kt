/*
 * Handles Load by starting the history load with the history state, the feature access built from
 * the global state, and the action's forceReload flag.
 */
package customactivity

import healthmetrics.Load

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class LoadHandler(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<Load, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: Load,
        state: GlobalState,
    ) {
        // Loads the history; forceReload is passed on from the action.
        sideEffects.customActivityMiddleware.loadHistory(
            state.healthMetricsState.customActivityState.historyState,
            FeatureAccessStateFactory.create(state),
            action.forceReload,
        )
    }
}
