/*
 * Calls the delegate's initialize, with no arguments, on every BandUpdateState action; any other
 * action type makes the cast throw ClassCastException.
 */
package app.home.middleware

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class InitializeHandler<InputState, S, A>(val middleware: HomeMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
      val bandUpdateState= action as BandUpdateState
        val globalState=state as GlobalState
        middleware.homeMiddleware.initialize()
    }
}
