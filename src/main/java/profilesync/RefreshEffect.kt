/*
 * On each ContinueLogin event, asks the session sync dependency to refresh. The passed global
 * state is never read.
 */
package profilesync

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.ContinueLogin

class RefreshEffect<InputState, S, A> constructor(private val deps: UserAnalyticsSideEffects) :
    ReduceHandler<ContinueLogin, GlobalState, ReduxAction> {

    override suspend fun invoke(
        event: ContinueLogin,
        state: GlobalState
    ) {
        deps.sessionSync.refresh()
    }
}
