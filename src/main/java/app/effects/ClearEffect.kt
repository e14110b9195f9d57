/*
 * On every TelneToAction.BackClicked, calls dismissDialog on deps.telneToMiddleware; neither the
 * action's fields nor the global state affect the call.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.BackClicked,
        state: GlobalState,
    ) {
        deps.telneToMiddleware.dismissDialog()
    }
}
