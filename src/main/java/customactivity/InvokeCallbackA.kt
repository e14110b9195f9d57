/*
 * When an activity is selected, this re-renders the screen through the side effects' middleware,
 * using the custom activity slice of the global state passed to the handler.
 */
package customactivity

import healthmetrics.CustomActivityAction

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class InvokeCallbackA(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<CustomActivityAction.Selected, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CustomActivityAction.Selected,
        state: GlobalState,
    ) {
        sideEffects.customActivityMiddleware.render(state.healthMetricsState.customActivityState)
    }
}
