/*
 * Reacts to ScaleChatsConsentAction.ScreenViewed by reporting a declined chats consent to the
 * owner's scaleChatsConsentMiddleware, along with the call source carried on the action.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

@JvmInline
value class DeleteMeasurementEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        val action = p1 as ScaleChatsConsentAction.ScreenViewed
        val state = p2 as GlobalState
        // The call source comes from the action itself, not from the global state.
        owner.scaleChatsConsentMiddleware.onChatsConsentDeclined(action.callSource)
    }
}
