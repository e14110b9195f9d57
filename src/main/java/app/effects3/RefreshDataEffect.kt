/*
 * On ScaleChatsConsentAction.PrivacyPolicyClicked, calls the scale chats consent middleware's
 * dismissChatsConsentDialog; reduce takes nothing from the action or from the global state it is
 * given.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction
import redux.ReduxAction

/**
 * Tracks the privacy policy open from the share-with-coach consent.
 */
internal class RefreshDataEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.PrivacyPolicyClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleChatsConsentAction.PrivacyPolicyClicked, state: GlobalState) {
        owner.scaleChatsConsentMiddleware.dismissChatsConsentDialog()
    }
}
