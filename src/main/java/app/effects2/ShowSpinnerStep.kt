/*
 * Handles a navigation close click by forwarding it to the bracelets user interactions
 * middleware's onCloseClicked; the action and global state supply no arguments.
 */
package app.effects2

import analytics.bracelet.NavigationAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowSpinnerStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<NavigationAction.CloseClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NavigationAction.CloseClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onCloseClicked()
    }
}
