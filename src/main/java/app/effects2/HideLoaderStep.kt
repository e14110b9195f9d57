/*
 * Handles a navigation back click by forwarding it to the bracelets user interactions middleware's
 * onBackClicked; none of the action's data is used here.
 */
package app.effects2

import analytics.bracelet.NavigationAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class HideLoaderStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<NavigationAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NavigationAction.BackClicked, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.onBackClicked()
    }
}
