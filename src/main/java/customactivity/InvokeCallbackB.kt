/*
 * Handles the Edit action by calling close() on the custom activity middleware; neither the action
 * nor the global state is read.
 */
package customactivity

import healthmetrics.CustomActivityAction

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class InvokeCallbackB(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<CustomActivityAction.Edit, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CustomActivityAction.Edit,
        state: GlobalState,
    ) {
        sideEffects.customActivityMiddleware.close()
    }
}
