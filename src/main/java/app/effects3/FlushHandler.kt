/*
 * Reacts to an ErrorPopupViewed action by calling reset on scaleChatsConsentMiddleware rather than
 * on scaleMiddleware. The action and the state are not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

internal class FlushHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.ErrorPopupViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleChatsConsentAction.ErrorPopupViewed,
        state: GlobalState
    ) {
        store.scaleChatsConsentMiddleware.reset()
    }
}
