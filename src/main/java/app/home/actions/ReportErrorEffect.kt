/*
 * Reports the pending TelneTo update error to the content middleware, together with the loaded
 * user properties.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class ReportErrorEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.CreateTicketToZenDesk
        state as GlobalState
        val loadedState = state.userState.userPropertiesState as? LoadState.Loaded

        // Does nothing until user properties load. After that, errorUpdateTelneTo must be
        // non-null, or the !! throws NullPointerException.
        loadedState?.run { deps.contentMiddleware.handleError(loadedState, state.telneToState.errorUpdateTelneTo!!) }
    }
}
