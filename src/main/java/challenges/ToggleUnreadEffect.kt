package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler

internal class ToggleUnreadEffect(
    val store: ChallengesSideEffects
) : EffectHandler<Int, GlobalState> {
    override suspend fun handle(value: Int, state: GlobalState) {
        // Any positive count means unread: 3 gives true, while 0 or a negative gives false.
        store.actionDispatcher.dispatch(ChallengeAction.UnreadMessagesLoaded(value > 0))
    }
}
