/*
 * Forwards a calorie tracker click to the items delegate's updateItems with the user properties
 * load state.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Updates items when calorie tracker feature card is clicked.
 */
class ItemsSyncEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.CalorieTrackerClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.CalorieTrackerClicked, state: GlobalState) {
        // No Loaded check here, unlike OfflineModeEffect.
        middleware.itemsMiddleware.updateItems(state.userState.userPropertiesState)
    }
}
