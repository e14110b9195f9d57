package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ItemAddEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, TelneToAction.AddYourMealToChatClicked> {
    override suspend fun reduce(
        action: TelneToAction.AddYourMealToChatClicked,
        state: GlobalState,
    ) {
        deps.telneToMiddleware.requestAccess(action.source, state.chatState)
    }
}
