/*
 * Handles OpenHomeFlow by passing the chosen tab item and eight slices of GlobalState to the
 * delegate's openHomeFlow.
 */
package app.home.middleware

import app.carehome.createCareHomeState
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class OpenHomeFlowHandler<InputState, S, A>(val middleware: HomeMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val openHomeFlow = action as HomeAction.OpenHomeFlow
        val globalState = state as GlobalState
        globalState.resolveFendaDexState()
        globalState.createCareHomeState()
        // Arguments are matched by position, so their order must follow the delegate's parameter
        // list; each slice is read from GlobalState when the action is handled.
        middleware.homeMiddleware.openHomeFlow(
            openHomeFlow.item,
            globalState.consentsState,
            globalState.hardwareState,
            globalState.pridaTroState,
            globalState.deepLinksState,
            globalState.billingState,
            globalState.zaltaDexState,
            globalState.chatState,
            globalState.priviZaSplashState,
        )
    }
}
