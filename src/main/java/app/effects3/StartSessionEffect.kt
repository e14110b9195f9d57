/*
 * On the chats-consent accept click, asks the owner's chats-consent middleware to check the
 * consent; neither the action's data nor the state is read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction
import redux.ReduxAction

/**
 * Accepts the share-with-coach consent.
 */
internal class StartSessionEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.AcceptClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleChatsConsentAction.AcceptClicked, state: GlobalState) {
        owner.scaleChatsConsentMiddleware.checkChatsConsent()
    }
}
