/*
 * Handles OpenRecoveryEmailSent by passing the action's preFilledEmail as the sole argument to
 * owner.middleware.onAuthError. The state parameter is not read.
 */
package auth.effects

import auth.events.OpenRecoveryEmailSent
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class ClearSessionEffect2<InputState: Any, S: InputState, A>
@Suppress("ConvertInternalToPrivate")
internal constructor(
    private val owner: AuthSideEffects,
) : ReduceHandler<OpenRecoveryEmailSent, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenRecoveryEmailSent, state: GlobalState) {
        owner.middleware.onAuthError(action.preFilledEmail)
    }
}
