/*
 * UserAuthFlow.install binds this to UserAction.InvalidateUser under CANCEL_PREVIOUS; the syncUser
 * state reaches the same invalidateUser() call through AuthorizeOnSessionStartEffect rather than
 * through this action.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.UserAction
import redux.ReduxAction

/**
 * Handles InvalidateUser by calling invalidateUser() on the repository.
 */
class SyncUserEffect(private val flow: UserAuthFlow) : ReduceHandler<UserAction.InvalidateUser, GlobalState, ReduxAction> {

    override suspend fun reduce(action: UserAction.InvalidateUser, state: GlobalState) {
        flow.userAuthFlowMiddleware.invalidateUser()
    }
}
