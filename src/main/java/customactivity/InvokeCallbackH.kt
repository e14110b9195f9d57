/*
 * Handles BackClicked by calling retry() on the custom activity middleware; neither the action nor
 * the global state is read.
 */
package customactivity

import healthmetrics.CustomActivityAction

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class InvokeCallbackH(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<CustomActivityAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CustomActivityAction.BackClicked,
        state: GlobalState,
    ) {
        sideEffects.customActivityMiddleware.retry()
    }
}
