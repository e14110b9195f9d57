package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

class ForwardHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleChatsConsentAction.OpenConsentScreen, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleChatsConsentAction.OpenConsentScreen,
        state: GlobalState
    ) {
        // Opens the consent screen through the chats-consent middleware, passing the action's
        // callSource along unchanged.
        store.scaleChatsConsentMiddleware.openConsentScreen(action.callSource)
    }
}
