/*
 * On ScaleChatsConsentAction.DeclineClicked, calls the scale chats consent middleware's
 * awaitChatsConsent; reduce finishes only when that call returns, and it reads neither the action
 * nor the state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction
import redux.ReduxAction

/**
 * Withdraws the share-with-coach consent.
 */
internal class ClearHistoryEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.DeclineClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleChatsConsentAction.DeclineClicked, state: GlobalState) {
        owner.scaleChatsConsentMiddleware.awaitChatsConsent()
    }
}
