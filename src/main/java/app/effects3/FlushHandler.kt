package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

class FlushHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.ErrorPopupViewed, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleChatsConsentAction.ErrorPopupViewed,
        state: GlobalState
    ) {
        // Goes to the chats-consent middleware, not scaleMiddleware. No action or state data is
        // passed.
        store.scaleChatsConsentMiddleware.onErrorPopupViewed()
    }
}
