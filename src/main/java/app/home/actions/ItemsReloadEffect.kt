package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Reloads items when water tracker feature card is clicked.
 */
class ItemsReloadEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.BriroRaClicked, GlobalState> {

    override suspend fun reduce(action: HomeAction.BriroRaClicked, state: GlobalState) {
        // Passes the user load state as it is, even when not Loaded. The returned StateChange is
        // dropped.
        middleware.itemsMiddleware.reloadItems(state.userState.userPropertiesState)
    }
}
