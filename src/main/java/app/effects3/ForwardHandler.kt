/*
 * Reacts to an OpenConsentScreen action by passing its callSource to
 * scaleChatsConsentMiddleware.onChatsConsentAccepted. Nothing from the global state is read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

internal class ForwardHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.OpenConsentScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleChatsConsentAction.OpenConsentScreen,
        state: GlobalState
    ) {
        store.scaleChatsConsentMiddleware.onChatsConsentAccepted(action.callSource)
    }
}
