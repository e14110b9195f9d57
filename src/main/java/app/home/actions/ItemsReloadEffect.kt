package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Reloads items when water tracker feature card is clicked.
 */
class ItemsReloadEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.BriroRaClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.BriroRaClicked, state: GlobalState) {
        // Passes the user load state as it is, even when not Loaded.
        middleware.itemsMiddleware.reloadItems(state.userState.userPropertiesState)
    }
}
