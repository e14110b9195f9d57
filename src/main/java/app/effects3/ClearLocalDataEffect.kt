/*
 * Reacts to ScaleChatsConsentAction.WithdrawScreenViewed by calling onChatsScreenOpened on the
 * owner's scaleChatsConsentMiddleware, passing no data from the action or the state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleChatsConsentAction

@JvmInline
value class ClearLocalDataEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type fails this cast with ClassCastException.
        val action = p1 as ScaleChatsConsentAction.WithdrawScreenViewed
        val state = p2 as GlobalState
        owner.scaleChatsConsentMiddleware.onChatsScreenOpened()
    }
}
