/*
 * On ContinueRegistration, calls changePassword with the action's auth source, email and password,
 * plus the user properties load state from GlobalState. That load state is passed whether or not
 * it has loaded.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.ContinueRegistration

internal class PurchaseRestoreEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<ContinueRegistration, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ContinueRegistration, state: GlobalState) {
        host.middleware.changePassword(
            authSource = action.authSource,
            email = action.email,
            password = action.password,
            userPropertiesState = state.userState.userPropertiesState,
        )
    }
}
