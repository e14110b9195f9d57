/*
 * Handles a manual data flush action by calling flush on the ixviBexMiddleware held by the
 * bracelet side effects; nothing else is read.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import analytics.bracelet.ManualDataAction

internal class FlushStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<ManualDataAction.Flush, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.Flush, state: GlobalState) {
        owner.ixviBexMiddleware.flush()
    }
}
