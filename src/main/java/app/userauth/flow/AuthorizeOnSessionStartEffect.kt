package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

/**
 * UserSyncAction registers this with selector 0 for the syncUser job; it calls invalidateUser().
 */
class AuthorizeOnSessionStartEffect(val flow: UserAuthFlow) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {

        flow.userAuthFlowMiddleware.invalidateUser()

    }

}
