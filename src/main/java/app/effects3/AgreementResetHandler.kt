/*
 * Reacts to an OpenConsentWithdrawScreen action by calling onChatsConsentLearnMore on the
 * chats-consent middleware. It reads neither the action's fields nor the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

internal class AgreementResetHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleChatsConsentAction.OpenConsentWithdrawScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleChatsConsentAction.OpenConsentWithdrawScreen, state: GlobalState) {
        owner.scaleChatsConsentMiddleware.onChatsConsentLearnMore()
    }
}
