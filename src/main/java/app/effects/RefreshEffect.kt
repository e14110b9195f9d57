/*
 * Maps TelneToAction.ProgressInfoClicked to telneToMiddleware.onBackPressed, called without
 * arguments; neither the action nor the state is read.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.ProgressInfoClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.ProgressInfoClicked, state: GlobalState) {
        store.telneToMiddleware.onBackPressed()
    }
}
