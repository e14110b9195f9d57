/*
 * Maps the fit authorize click to a plain refresh on the items delegate; neither the action nor
 * the global state is read, and refreshItems takes no arguments.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Refreshes items after the fit authorize click.
 */
class ItemsRefreshEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.FitnessAuthAction.AuthorizeFitClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: HomeAction.FitnessAuthAction.AuthorizeFitClicked,
        state: GlobalState
    ) {
        middleware.itemsMiddleware.refreshItems()
    }
}
