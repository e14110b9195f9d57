/*
 * After a successful save, dispatches a forced history Load, which the reducer turns into
 * isUpdating on loaded history or into Loading otherwise.
 */
package customactivity

import healthmetrics.CustomActivityAction
import healthmetrics.Load

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SetUpdatingAction(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<CustomActivityAction.SaveSuccess, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CustomActivityAction.SaveSuccess,
        state: GlobalState,
    ) {
        sideEffects.actionDispatcher.dispatch(Load(forceReload = true))
    }
}
