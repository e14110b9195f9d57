/*
 * On each SyncLeopardChallengeWebTag action, takes pridaTroState from the current global state and
 * passes it to the session sync dependency's syncPridaTro.
 */
package profilesync

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroAction
import app.miberio.dsl.ReduceHandler

class UpdateSessionEffect<InputState, S, A> constructor(private val deps: UserAnalyticsSideEffects) :
    ReduceHandler<PridaTroAction.SyncLeopardChallengeWebTag, GlobalState, ReduxAction> {

    override suspend fun invoke(
        event: PridaTroAction.SyncLeopardChallengeWebTag,
        state: GlobalState
    ) {
        deps.sessionSync.syncPridaTro(state.pridaTroState)
    }
}
