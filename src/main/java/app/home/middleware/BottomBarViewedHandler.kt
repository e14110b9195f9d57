/*
 * Forwards the tab list carried by a BottomBarViewed action to the delegate's updateBottomTabs.
 * The ArrayList is passed as the plain List the delegate takes.
 */
package app.home.middleware

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BottomBarViewedHandler<InputState, S, A>(val middleware: HomeMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {

        val bottomBarViewed= action as HomeAction.BottomBarViewed
        val globalState=state as GlobalState
        middleware.homeMiddleware.updateBottomTabs(   bottomBarViewed.tabs)
    }
}
