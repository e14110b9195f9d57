/*
 * Forwards a BottomBarItemSelected action to the delegate's onBottomBarItemSelected. It passes
 * both tabs, either of which may be null, with the focus load state resolved from GlobalState.
 */
package app.home.middleware

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class BottomBarItemSelectedHandler<InputState, S, A>(val middleware: HomeMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
       // The handler is registered for BottomBarItemSelected in HomeMiddleware.install, and any
       // other action type makes this cast throw ClassCastException.
       val bottomBarItemSelected= action as HomeAction.BottomBarItemSelected
        val globalState=state as GlobalState
        middleware.homeMiddleware.onBottomBarItemSelected(
            bottomBarItemSelected.fromTab,
            bottomBarItemSelected.toTab,
            globalState.resolveFendaDexState(),

        )
    }
}
