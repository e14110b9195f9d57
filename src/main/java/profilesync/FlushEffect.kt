/*
 * On each LoginStatusError event, flushes the session sync held in the injected dependencies. The
 * global state argument is never read.
 */
package profilesync

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.LoginStatusError

class FlushEffect<InputState, S, A> constructor(private val deps: UserAnalyticsSideEffects) :
    ReduceHandler<LoginStatusError, GlobalState, ReduxAction> {

    override suspend fun invoke(
        event: LoginStatusError,
        state: GlobalState
    ) {
        deps.sessionSync.flush()
    }
}
