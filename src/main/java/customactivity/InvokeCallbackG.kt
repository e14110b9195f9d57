/*
 * Handles SelectActivityClicked by calling dismiss() on the custom activity middleware, whatever
 * the action's source; the state passed in is not read.
 */
package customactivity

import healthmetrics.CustomActivityAction

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class InvokeCallbackG(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<CustomActivityAction.SelectActivityClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CustomActivityAction.SelectActivityClicked,
        state: GlobalState,
    ) {
        sideEffects.customActivityMiddleware.dismiss()
    }
}
