/*
 * On an OpenLaunchFlow action, which carries no data, converts the whole GlobalState into an
 * AppLaunchState with toLaunchState and hands it to the delegate's openLaunchFlow.
 */
package app.home.middleware

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.startup2.toLaunchState

class OpenLaunchFlowHandler<InputState, S, A>(val middleware: HomeMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val openLaunchFlowAction= action as HomeAction.OpenLaunchFlow
        val globalState=state as GlobalState
        middleware.homeMiddleware.openLaunchFlow(globalState.toLaunchState())
    }
}
